/*
 * Follows the set-password mail from the shop to the app. The backend records a mail with a link,
 * customer id and token when a registered customer asks for a password reset. Tapping the link
 * launches the app with a VIEW intent, and Branch resolves the link through BranchBackend. The
 * tests then check that PIN creation opens, that an expired token shows an error, or that a link
 * with no customer id triggers no verification.
 */
package th.co.talsabex.topsbox

import android.content.Intent
import android.net.Uri
import android.os.Looper
import branch.BranchBackend
import io.branch.referral.Branch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The link of the set-password mail opens the app through Branch and is verified with the shop. */
class VerifyLinkJobTest : AppTest() {

    /**
     * AppTest shuts Branch down after each test, so the new instance is pointed at this test's
     * backend before anything is launched.
     */
    @Before
    fun branchToBackend() { Branch.getInstance().setBranchRemoteInterface(BranchBackend(backend.url)) }

    /** The shop mails a new customer a set-password link (as the legacy register does). */
    private fun mail(): Map<String, Any?> {
        backend.register(mapOf("email" to "bob@example.com", "firstname" to "Bob", "lastname" to "Ng"), "unknown")
        http("PUT", "rest/default/V1/customers/password", """{"email":"bob@example.com","template":"email_reset","websiteId":0}""")
        // single() fails the test if the reset request recorded no mail or more than one.
        return backend.mails.single()
    }

    private fun tap(link: Any?) = launch(Intent(Intent.ACTION_VIEW, Uri.parse(link.toString())))

    @Test
    fun `the verify link of a new customer opens PIN creation with the e-mail and token`() {
        val mail = mail()
        val activity = tap(mail["link"])
        activity.waitForScreen(R.id.pinCreateFragment)
        assertEquals("bob@example.com", activity.screenArgs!!.getString("email"))
        assertEquals(mail["rptoken"], activity.screenArgs!!.getString("token"))
        // The store-code segment of the verify path is matched with \w+ so any store code passes.
        assertTrue(backend.requests.any { it.matches(Regex("GET rest/\\w+/V1/customers/${mail["customer_id"]}/password/resetLinkToken/${mail["rptoken"]}")) })
    }

    @Test
    fun `an expired link shows the token-expired error`() {
        val mail = mail()
        // With no reset tokens left, the backend no longer accepts the mailed token.
        backend.resetTokens.clear()
        val activity = tap(mail["link"])
        assertEquals(activity.getString(R.string.error_token_expire), waitFor("error dialog") { dialog }.message)
    }

    @Test
    fun `a verify link without the customer id is left alone`() {
        val mail = mail().also { (it as MutableMap).remove("customer_id") }
        val activity = tap(mail["link"])
        // First wait until Branch has delivered the link's data, then drain the main looper, so
        // that any reaction to it has run before the test asserts that none happened.
        waitFor("the link's data") { Branch.getInstance().latestReferringParams.has("rptoken") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(mail["link"].toString(), activity.intent.dataString)
        assertFalse(backend.requests.any { "resetLinkToken" in it })
    }
}
