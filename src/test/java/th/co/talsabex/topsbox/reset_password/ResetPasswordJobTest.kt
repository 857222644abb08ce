/*
 * Covers the new-register reset link. The test seeds an account, asks the shop to mail a reset
 * link, opens it, and lands on the reset form with the e-mail as its argument. The first test
 * checks the confirm-field error and the button state. It then checks that the shop's password
 * changes, the token is used up, a snackbar confirms, and the login screen returns. The second
 * clears the tokens before submitting, so the shop refuses, the form stays and the old password is
 * kept.
 */
package th.co.talsabex.topsbox.reset_password

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.error
import th.co.talsabex.topsbox.login_email.openMailLink
import th.co.talsabex.topsbox.login_email.type

/** Set a new password from the reset mail's link (new register). */
class ResetPasswordJobTest : AppTest() {

    @Test
    fun `the link opens the reset form, the new password is set on the shop, then the app says so and goes back`() {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "forgotten")
        // Makes the backend issue the reset token and mail whose link openMailLink opens next.
        http("PUT", "rest/default/V1/customers/password", """{"email":"ann@example.com","template":"email_reset","websiteId":0}""")
        val activity = openMailLink()
        activity.waitForScreen(R.id.resetPasswordFragment)
        assertEquals("ann@example.com", activity.screenArgs!!.getString("email"))
        val reset = activity.findViewById<View>(R.id.buttonResetPassword)

        activity.type(R.id.textInputLayoutPassword, "newpass1")
        activity.type(R.id.textInputLayoutConfirmPassword, "newpass2")
        // A mismatched confirmation shows its error and keeps reset disabled. The button enables
        // only once both fields match.
        assertEquals(activity.getString(R.string.error_confirm_password), activity.error(R.id.textInputLayoutConfirmPassword))
        assertFalse(reset.isEnabled)
        activity.type(R.id.textInputLayoutConfirmPassword, "newpass1")
        assertTrue(reset.isEnabled)
        reset.performClick()

        // The snackbar appears only after the shop answers, so its text is polled.
        assertEquals(activity.getString(R.string.reset_password_complete), waitFor("snackbar") { activity.snackbar })
        activity.waitForScreen(R.id.loginEmailFragment)
        assertEquals("newpass1", backend.passwords["ann@example.com"])
        // An empty token store: the password change used up the token.
        assertTrue(backend.resetTokens.isEmpty())
    }

    @Test
    fun `a new password the shop refuses, its token having expired meanwhile, shows an error and the form stays`() {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "forgotten")
        http("PUT", "rest/default/V1/customers/password", """{"email":"ann@example.com","template":"email_reset","websiteId":0}""")
        val activity = openMailLink()
        activity.waitForScreen(R.id.resetPasswordFragment)
        // Cleared after the form opened: the link worked, but the submit below uses a token the
        // shop no longer holds.
        backend.resetTokens.clear()
        activity.type(R.id.textInputLayoutPassword, "newpass1")
        activity.type(R.id.textInputLayoutConfirmPassword, "newpass1")
        activity.findViewById<View>(R.id.buttonResetPassword).performClick()

        // The refusal shows the error_chicken_little dialog. The unchanged "forgotten" password
        // below shows that nothing was set.
        assertEquals(activity.getString(R.string.error_chicken_little), waitFor("error") { dialog }.message)
        assertEquals(R.id.resetPasswordFragment, activity.screen)
        assertEquals("forgotten", backend.passwords["ann@example.com"])
    }
}
