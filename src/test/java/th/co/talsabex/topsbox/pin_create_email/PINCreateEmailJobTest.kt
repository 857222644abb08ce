/*
 * Covers PIN creation after an e-mail and password login with the new-register flag on in remote
 * config. loginToPinCreation sets the flag, registers an account, types the credentials and waits
 * for the PIN creation screen. Each test keys and confirms the PIN and accepts the fingerprint
 * offer. The reader then either succeeds or is ended with a lockout error. The test checks the
 * landing screen, the password saved under the PIN and the saved encrypted PIN.
 */
package th.co.talsabex.topsbox.pin_create_email

import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.widget.TextView
import com.scottyab.aescrypt.AESCrypt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowFingerprintManager
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.login_email.fingerprintReader
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.type
import th.co.talsabex.topsbox.login_email.typePin

/** Create a PIN after the e-mail login (new register). */
class PINCreateEmailJobTest : AppTest() {

    /** A new-register customer logs in with e-mail and password, which opens PIN creation. */
    private fun loginToPinCreation(): MainActivity {
        backend.remoteConfig["is_new_register_enabled"] = "true"
        backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "secret123")
        return launch().apply {
            waitForScreen(R.id.loginEmailFragment)
            type(R.id.textInputLayoutEmail, "ann@example.com")
            type(R.id.textInputLayoutPassword, "secret123")
            tap(R.id.buttonLogin)
            waitForScreen(R.id.pinCreateEmailFragment)
        }
    }

    @Test
    fun `the PIN is keyed and confirmed, the password kept under it, the fingerprint taken, and the customer logged in`() {
        // The fake reader is set up before launch, so the fingerprint requests made later reach
        // it.
        val reader = fingerprintReader()
        val activity = loginToPinCreation()

        val title = activity.findViewById<TextView>(R.id.textViewTitle)
        // The title carries the logged-in e-mail, formatted through pin_title.
        assertEquals(activity.getString(R.string.pin_title, "ann@example.com"), title.text.toString())
        activity.typePin("123456")
        waitFor("confirmation") { title.text.toString() == activity.getString(R.string.pin_confirm) }
        // A different second entry shows error_confirm_pin. The next entry, "123456", is then
        // taken as the confirmation.
        activity.typePin("123457")
        waitFor("mismatch") { title.text.toString() == activity.getString(R.string.error_confirm_pin) }
        activity.typePin("123456")
        waitFor("fingerprint offer") { dialog?.takeIf { it.message == activity.getString(R.string.pin_fingerprint_description) } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("fingerprint prompt") { dialog?.message == activity.getString(R.string.pin_fingerprint_touch_description) }
        reader.authenticationSucceeds()

        activity.waitForScreen(R.id.storeEnterFragment)
        waitFor("profile") { activity.findViewById<TextView>(R.id.textViewEmail).text.toString() == "ann@example.com" }
        // The password is saved encrypted with the PIN as key, so decrypting with "123456"
        // recovers it.
        assertEquals("secret123", AESCrypt.decrypt("123456", app.preferenceProvider.encryptedPassword))
        assertTrue(app.preferenceProvider.encryptedPIN.isNotEmpty())
        assertEquals(2, backend.tokens.size)
    }

    @Test
    fun `a reader that gives up at the fingerprint prompt closes it, and the customer is logged in with the PIN alone`() {
        // This reader is never made to succeed. The test ends its request itself below.
        fingerprintReader()
        val activity = loginToPinCreation()
        val title = activity.findViewById<TextView>(R.id.textViewTitle)
        activity.typePin("123456")
        waitFor("confirmation") { title.text.toString() == activity.getString(R.string.pin_confirm) }
        activity.typePin("123456")
        waitFor("fingerprint offer") { dialog?.takeIf { it.message == activity.getString(R.string.pin_fingerprint_description) } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val prompt = waitFor("fingerprint prompt") { dialog?.takeIf { it.message == activity.getString(R.string.pin_fingerprint_touch_description) } }
        // After too many tries the reader locks out: it ends the request with an error.
        (ShadowFingerprintManager::class.java.getDeclaredField("pendingCallback").apply { isAccessible = true }.get(null) as FingerprintManager.AuthenticationCallback)
            .onAuthenticationError(FingerprintManager.FINGERPRINT_ERROR_LOCKOUT, "Too many attempts.")

        // Even after the lockout the app reaches the store screen. It closes the prompt, saves no
        // encrypted PIN, and still keeps the password under the PIN.
        activity.waitForScreen(R.id.storeEnterFragment)
        assertFalse(prompt.isShowing)
        assertEquals("", app.preferenceProvider.encryptedPIN)
        assertEquals("secret123", AESCrypt.decrypt("123456", app.preferenceProvider.encryptedPassword))
    }
}
