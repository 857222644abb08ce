/*
 * Checks PIN creation reached from the reset-mail link, for an account whose password the app
 * never knew. pinCreation seeds the account, asks the shop to mail a reset link and opens it.
 * createPin types the PIN twice, waiting between for the title to switch to the confirm prompt.
 * One test checks that the shop's password became the salted hash and the token was used up. The
 * other removes the token first and checks that nothing changed on the shop.
 */
package th.co.talsabex.topsbox.pin_create

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.openMailLink
import th.co.talsabex.topsbox.login_email.typePin

/** Create a PIN from the set-password link (legacy register). */
class PINCreateJobTest : AppTest() {

    private fun pinCreation(): MainActivity {
        // The legacy register made the account with an unknown password and mailed the set-password link.
        backend.register(mapOf("email" to "bob@example.com", "firstname" to "Bob", "lastname" to "Ng"), "unknown")
        // Makes the backend issue the reset token and mail whose link openMailLink follows.
        http("PUT", "rest/default/V1/customers/password", """{"email":"bob@example.com","template":"email_reset","websiteId":0}""")
        return openMailLink().apply { waitForScreen(R.id.pinCreateFragment) }
    }

    private fun MainActivity.createPin(pin: String) {
        val title = findViewById<TextView>(R.id.textViewTitle)
        typePin(pin)
        // The second entry must wait for the confirm title, or its digits would go to the first
        // entry.
        waitFor("confirmation") { title.text.toString() == getString(R.string.pin_confirm) }
        typePin(pin)
    }

    @Test
    fun `the PIN from the link sets the password made of salt and PIN with the reset token, and logs in`() {
        val activity = pinCreation()
        activity.createPin("123456")

        activity.waitForScreen(R.id.storeEnterFragment)
        val salt = app.preferenceProvider.getSalt()
        assertTrue(salt, salt.matches(Regex("[A-Za-z]{20}")))
        assertEquals(sha256(salt + "123456"), backend.passwords["bob@example.com"])
        // An empty token store shows the password change used up the reset token.
        assertTrue(backend.resetTokens.isEmpty())
        assertEquals("bob@example.com", app.preferenceProvider.email)
        waitFor("profile") { activity.findViewById<TextView>(R.id.textViewEmail).text.toString() == "bob@example.com" }
    }

    @Test
    fun `a token the shop no longer takes shows the PIN error and drops the salt`() {
        val activity = pinCreation()
        // Without a token, the shop refuses the password set that createPin triggers.
        backend.resetTokens.clear()
        activity.createPin("123456")
        assertEquals(activity.getString(R.string.error_pin_create), waitFor("error") { dialog }.message)
        // After the refusal the saved salt is empty, so no salt remains that matches no password.
        assertEquals("", app.preferenceProvider.getSalt())
        assertEquals("unknown", backend.passwords["bob@example.com"])
        assertEquals(R.id.pinCreateFragment, activity.screen)
    }
}
