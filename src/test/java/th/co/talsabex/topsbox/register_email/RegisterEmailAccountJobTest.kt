/*
 * Fills the e-mail registration form step by step, checking each field's error and the sign-up
 * button as inputs go from invalid to valid. The e-mail is checked for format at once and for
 * availability by the backend, which answers later, so those checks are waited for. After sign-up
 * the test checks three things: the customer made on the backend, its password and token, and the
 * arguments passed to PIN creation.
 */
package th.co.talsabex.topsbox.register_email

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.error
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.type

/** Register an e-mail account from the login screen. */
class RegisterEmailAccountJobTest : AppTest() {

    @Test
    fun `the form checks e-mail, availability and passwords, then the account is made, logged in and PIN creation opens`() {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        // Pre-registers an address so the availability check has one to refuse.
        backend.register(mapOf("email" to "taken@example.com", "firstname" to "Tom", "lastname" to "Kim"), "secret123")
        val activity = launch().apply { waitForScreen(R.id.loginEmailFragment) }
        activity.tap(R.id.buttonRegister)
        activity.waitForScreen(R.id.registerEmailAccountFragment)
        val signUp = activity.findViewById<View>(R.id.buttonSignup)

        // With no top-level domain, the format error is already set when the next line reads it.
        activity.type(R.id.textInputLayoutEmail, "ann@example")
        assertEquals(activity.getString(R.string.error_email), activity.error(R.id.textInputLayoutEmail))
        activity.type(R.id.textInputLayoutEmail, "taken@example.com")
        waitFor("taken e-mail") { activity.error(R.id.textInputLayoutEmail) == activity.getString(R.string.error_email_already_exist) }
        activity.type(R.id.textInputLayoutEmail, "ann@example.com")
        activity.type(R.id.textInputLayoutName, "Ann")
        activity.type(R.id.textInputLayoutLastname, "Lee")
        // "secret" fails the password rule; "secret123" passes it.
        activity.type(R.id.textInputLayoutPassword, "secret")
        assertEquals(activity.getString(R.string.error_password), activity.error(R.id.textInputLayoutPassword))
        activity.type(R.id.textInputLayoutPassword, "secret123")
        activity.type(R.id.textInputLayoutConfirmPassword, "secret12")
        assertEquals(activity.getString(R.string.error_confirm_password), activity.error(R.id.textInputLayoutConfirmPassword))
        // Sign-up stays disabled while any field is invalid.
        assertFalse(signUp.isEnabled)
        activity.type(R.id.textInputLayoutConfirmPassword, "secret123")
        // At least two availability requests are needed: the taken address and the final one,
        // whose answer clears the error. Waiting for both avoids reading a stale error.
        waitFor("free e-mail") { backend.requests.count { it.endsWith("/V1/customers/isEmailAvailable") } >= 2 && activity.error(R.id.textInputLayoutEmail) == null }
        assertTrue(signUp.isEnabled)

        signUp.performClick()
        activity.waitForScreen(R.id.pinCreateEmailFragment)
        // E-mail and password go to PIN creation as arguments.
        assertEquals("ann@example.com", activity.screenArgs!!.getString("email"))
        assertEquals("secret123", activity.screenArgs!!.getString("password"))
        val ann = backend.customerByEmail("ann@example.com")!!
        assertEquals(listOf("Ann", "Lee"), listOf(ann["firstname"], ann["lastname"]))
        // An empty t1c_card: this path registers without a card.
        assertEquals("", backend.attribute(ann, "t1c_card"))
        assertEquals("secret123", backend.passwords["ann@example.com"])
        // One token, held by the new account, shows the app logged in right after sign-up.
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
    }
}
