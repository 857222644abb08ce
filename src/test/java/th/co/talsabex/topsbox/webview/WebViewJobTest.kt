/*
 * Signs in, opens the web view screen in URL mode pointing at a file on the test backend, and
 * checks that the WebView loads it. It then raises the same certificate error twice through the
 * WebView client, answers the dialog differently each time, and records whether the handler
 * received proceed or cancel.
 */
package th.co.talsabex.topsbox.webview

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import androidx.navigation.Navigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.webview.model.WebViewMode

/** The web view screen: the page given is loaded; a page with a bad certificate is shown only if the customer agrees. */
class WebViewJobTest : AppTest() {

    @Test
    fun `the given URL is loaded, and on a certificate error the customer chooses to go on or not`() {
        val activity = signIn()
        // The PDF path is served by the test backend.
        val url = "${backend.url}stubs/abb/100001.pdf"
        Navigation.findNavController(activity, R.id.navHostFragment).navigate(R.id.webViewFragment, WebViewFragmentArgs(WebViewMode.URL(url)).toBundle())
        activity.waitForScreen(R.id.webViewFragment)
        val web = waitFor("web view") { activity.findViewById<WebView>(R.id.webView) }
        assertEquals(url, waitFor("page") { shadowOf(web).lastLoadedUrl })

        val choices = mutableListOf<String>()
        // The handler only records each choice it receives.
        val handler = object : SslErrorHandler() {
            override fun proceed() { choices += "proceed" }
            override fun cancel() { choices += "cancel" }
        }
        // The positive button must call proceed and the negative button cancel; each round waits
        // until exactly one more choice is recorded before raising the next error.
        listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).forEachIndexed { i, button ->
            shadowOf(web).webViewClient.onReceivedSslError(web, handler, SslError(SslError.SSL_UNTRUSTED, null as android.net.http.SslCertificate?, url))
            assertEquals(activity.getString(R.string.error_ssl_invalid), dialog!!.message)
            dialog!!.getButton(button).performClick()
            waitFor<Boolean>("choice") { choices.size == i + 1 }
        }
        assertEquals(listOf("proceed", "cancel"), choices)
    }
}
