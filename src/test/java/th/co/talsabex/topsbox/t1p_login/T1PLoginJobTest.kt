package th.co.talsabex.topsbox.t1p_login

import android.app.Activity
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.injected

/** The login page sends the WebView to [url], as its sign-in form does when done; true when the app took the URL. */
fun Activity.redirect(url: String): Boolean = findViewById<WebView>(R.id.webView).let { webView ->
    shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, object : WebResourceRequest {
        override fun getUrl() = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    })
}

/** J19 log in on the T1P web login page. */
class T1PLoginJobTest : AppTest() {

    private fun loginPage() = launch().apply {
        waitForScreen(R.id.registerT1CFragment)
        Navigation.findNavController(this, R.id.navHostFragment).navigate(R.id.t1PLoginFragment)
        waitForScreen(R.id.t1PLoginFragment)
    }

    @Test
    fun `J19 the page's redirect with a token logs the customer in and returns to the screen before`() {
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "x")
        backend.t1pTokens["temp-1"] = "ann@example.com"
        val activity = loginPage()
        assertTrue(activity.redirect("https://shop.example/t1p/oauthredirect?token=temp-1"))

        activity.waitForScreen(R.id.registerT1CFragment)
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
        assertEquals("ann@example.com", app.preferenceProvider.email)
        assertEquals("Ann", activity.injected<UserProfileProvider>().topsBoxCustomer.firstName)
    }

    @Test
    fun `a redirect carrying an error logs nobody in, nor does a token the shop refuses`() {
        val activity = loginPage()
        assertTrue(activity.redirect("https://shop.example/t1p/oauthredirect?error=access_denied&token=temp-1"))
        assertEquals(false, activity.redirect("https://shop.example/t1p/login?step=2"))
        activity.redirect("https://shop.example/t1p/oauthredirect?token=unknown")
        assertEquals(activity.getString(R.string.error_login), waitFor("login error") { dialog }.message)
        assertEquals(listOf("POST rest/V1/t1p/integration/customer/token"), backend.requests.filter { "t1p" in it })
        assertEquals(R.id.t1PLoginFragment, activity.screen)
        assertEquals(emptyMap<String, Int>(), backend.tokens)
    }
}
