/*
 * Drives the T1P web login without a web engine. submitLoginPage fetches the page the app's
 * WebView last loaded, posts its form with an e-mail and returns the redirect target. redirect
 * hands that URL to the WebView client as a main-frame redirect. The first test checks that a
 * known e-mail logs the customer in, stores the e-mail and profile, and returns to the T1C
 * register screen; the second covers an unknown e-mail, the login page's own URL and a redirect
 * used twice.
 */
package th.co.talsabex.topsbox.t1p_login

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.Navigation
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.injected

/**
 * Plays the web engine's part on the sign-in page the app's WebView loaded: fetches it, submits its form with [email]
 * and answers the redirect's Location.
 */
fun Activity.submitLoginPage(email: String): String {
    // Redirects aren't followed, so the response's Location header is still there to read.
    val client = OkHttpClient.Builder().followRedirects(false).build()
    val page = HttpUrl.get(shadowOf(findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    val form = client.newCall(Request.Builder().url(page).build()).execute().use { it.body()!!.string() }
    // The post form's action may be relative, so it is resolved against the page URL; the test
    // fails here if the page has no such form.
    val action = page.resolve(Regex("<form action=\"([^\"]*)\" method=\"post\"").find(form)!!.groupValues[1])!!
    // The form carries only the email field.
    return client.newCall(Request.Builder().url(action).post(FormBody.Builder().add("email", email).build()).build())
        .execute().use { it.header("Location")!! }
}

/** The web engine hands the app's WebView client the page's redirect to [url]; true when the app took the URL. */
fun Activity.redirect(url: String): Boolean = findViewById<WebView>(R.id.webView).let { webView ->
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        // This is a main-frame GET redirect with no user gesture, the way a server redirect would
        // arrive.
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}

/** Log in on the T1P web login page. */
class T1PLoginJobTest : AppTest() {

    /**
     * Launch stops on the T1C register screen, and the login screen is reached by navigating from
     * there, so that is the screen the app goes back to.
     */
    private fun loginPage() = launch().apply {
        waitForScreen(R.id.registerT1CFragment)
        Navigation.findNavController(this, R.id.navHostFragment).navigate(R.id.t1PLoginFragment)
        waitForScreen(R.id.t1PLoginFragment)
    }

    @Test
    fun `the page's redirect with a token logs the customer in and returns to the screen before`() {
        // Ann is registered on the shop with an id, and her token must map to that id.
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "x")
        val activity = loginPage()
        assertTrue(activity.redirect(activity.submitLoginPage("ann@example.com")))

        activity.waitForScreen(R.id.registerT1CFragment)
        // Exactly one token was issued, and it belongs to Ann.
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
        assertEquals("ann@example.com", app.preferenceProvider.email)
        assertEquals("Ann", activity.injected<UserProfileProvider>().topsBoxCustomer.firstName)
    }

    @Test
    fun `an e-mail the shop doesn't hold is sent back with an error and logs nobody in, and a token logs in once only`() {
        backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "x")
        val activity = loginPage()
        // The redirect for an e-mail the shop doesn't hold is still taken by the app.
        assertTrue(activity.redirect(activity.submitLoginPage("bob@example.com")))
        // The login page's own URL is not taken, so the WebView loads it itself.
        assertEquals(false, activity.redirect(shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl))
        val annRedirect = activity.submitLoginPage("ann@example.com")
        activity.redirect(annRedirect)
        activity.waitForScreen(R.id.registerT1CFragment)
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.t1PLoginFragment)
        activity.waitForScreen(R.id.t1PLoginFragment)
        // The same redirect, used again after returning to the login screen, must not sign anyone
        // in a second time.
        activity.redirect(annRedirect)
        assertEquals(activity.getString(R.string.error_login), waitFor("login error") { dialog }.message)
        // Across all the redirects the token endpoint is called twice, yet only one token exists
        // and the login screen stays open.
        assertEquals(2, backend.requests.count { it == "POST rest/V1/t1p/integration/customer/token" })
        assertEquals(R.id.t1PLoginFragment, activity.screen)
        assertEquals(1, backend.tokens.size)
    }
}
