/*
 * Walks the password-reset request from the login screen with the new register switched on. A
 * registered customer's e-mail enables and sends the form, the app shows the confirmation snackbar
 * and returns to the login, and the fake shop must have sent exactly one reset mail.
 */
package th.co.talsabex.topsbox.forget_password

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.type

/** Ask for a password-reset mail from the login screen. */
class ForgetPasswordJobTest : AppTest() {

    @Test
    fun `the shop mails the reset link, the app says so and goes back to the login`() {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "secret123")
        val activity = launch().apply { waitForScreen(R.id.loginEmailFragment) }
        activity.tap(R.id.buttonForgetPassword)
        activity.waitForScreen(R.id.forgetPasswordFragment)
        // Send stays disabled while the e-mail field is empty.
        assertFalse(activity.findViewById<View>(R.id.buttonSend).isEnabled)
        activity.type(R.id.textInputLayoutEmail, "ann@example.com")
        activity.tap(R.id.buttonSend)

        assertEquals(activity.getString(R.string.forget_password_message), waitFor("snackbar") { activity.snackbar })
        activity.waitForScreen(R.id.loginEmailFragment)
        val mail = backend.mails.single()
        assertEquals(listOf("ann@example.com", "email_reset", ann["id"]), listOf(mail["email"], mail["template"], mail["customer_id"]))
        // The reset token in the mail must map back to the same e-mail on the shop side.
        assertEquals("ann@example.com", backend.resetTokens[mail["rptoken"]])
    }
}
