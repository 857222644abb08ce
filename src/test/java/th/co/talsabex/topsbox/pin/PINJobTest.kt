/*
 * Drives the whole app against the fake backend to check unlocking at the PIN screen. Each test
 * seeds a customer on the backend and the device's saved e-mail and salt, launches MainActivity,
 * answers with a PIN or the fingerprint reader, and waits until the store-entry screen shows that
 * customer's e-mail. The helpers run in order: seed with legacyDevice, type with unlock, then wait
 * with home. The @After hook clears the Facebook token so a Facebook login in one test does not
 * carry into the next.
 */
package th.co.talsabex.topsbox.pin

import android.widget.TextView
import co.taltevio.goldfinger.rx.RxGoldfinger
import com.facebook.AccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.model.constant.StaffFlag
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.fingerprintReader
import th.co.talsabex.topsbox.login_email.injected
import th.co.talsabex.topsbox.login_email.newRegisterDevice
import th.co.talsabex.topsbox.login_email.typePin

/** Unlock with the PIN or the fingerprint; the staff flag synced after the login. */
class PINJobTest : AppTest() {

    @After
    fun facebookLoggedOut() = AccessToken.setCurrentAccessToken(null)

    /** A customer of the legacy register: the password is SHA-256 of the kept salt and the PIN. */
    private fun legacyDevice(email: String, attributes: List<Map<String, Any?>> = emptyList()) {
        // The backend keeps the hash as the account password, so a login passes only if the app
        // rebuilds it from the salt saved below and the PIN typed: sha256(SALT + "123456") for the
        // default PIN.
        backend.register(mapOf("email" to email, "firstname" to "Ann", "lastname" to "Lee", "custom_attributes" to attributes), sha256(SALT + "123456"))
        app.preferenceProvider.saveEmail(email)
        app.preferenceProvider.saveSalt(SALT)
    }

    /**
     * Returns the activity so a test can chain home or read its screen. The default PIN is the one
     * legacyDevice hashes.
     */
    private fun unlock(pin: String = "123456"): MainActivity = launch().apply {
        waitForScreen(R.id.pinFragment)
        typePin(pin)
    }

    private fun MainActivity.home(email: String) {
        waitForScreen(R.id.storeEnterFragment)
        // The e-mail text fills only after the profile arrives, so it is polled rather than read
        // once after the screen change.
        waitFor("profile of $email") { findViewById<TextView>(R.id.textViewEmail).text.toString() == email }
    }

    @Test
    fun `the PIN unlocks the app in each login mode`() {
        legacyDevice("old@example.com")
        unlock().home("old@example.com")

        newRegisterDevice("ann@example.com", "secret123")
        unlock().home("ann@example.com")

        backend.facebookTokens["fb-token-1"] = "fb@example.com"
        newRegisterDevice("fb@example.com", "fb-token-1", mode = LoginMode.FACEBOOK)
        unlock().home("fb@example.com")
    }

    @Test
    fun `a wrong PIN shows the shop's refusal and the PIN screen stays`() {
        legacyDevice("ann@example.com")
        // "654321" hashes to something other than the stored password, so the backend refuses. The
        // screen id shows no navigation happened.
        val activity = unlock("654321")
        assertEquals("You did not sign in correctly or your account is temporarily disabled.", waitFor("error") { dialog }.message)
        assertEquals(R.id.pinFragment, activity.screen)
    }

    @Test
    fun `the fingerprint gives back the PIN and unlocks`() {
        legacyDevice("ann@example.com")
        val reader = fingerprintReader()
        // Encrypting under the key "pin" waits for the reader. The first authenticationSucceeds
        // lets it finish, and its last value is saved as the encrypted PIN.
        val encrypting = RxGoldfinger.Builder(app).build().encrypt("pin", "123456").test()
        reader.authenticationSucceeds()
        app.preferenceProvider.saveEncryptedPIN(encrypting.values().last().value()!!)

        val activity = launch().apply { waitForScreen(R.id.pinFragment) }
        // The prompt opens at launch because an encrypted PIN is saved. The second successful read
        // lets the app recover the PIN and log in without typing.
        waitFor("fingerprint prompt") { dialog?.message == activity.getString(R.string.pin_fingerprint_touch_description) }
        reader.authenticationSucceeds()
        activity.home("ann@example.com")
    }

    @Test
    fun `after the login the staff flag of the T1C card is written to the customer`() {
        legacyDevice("suda@example.com", listOf(mapOf("attribute_code" to "t1c_card", "value" to "2000000000002")))
        val activity = unlock().apply { home("suda@example.com") }
        val suda = backend.customerByEmail("suda@example.com")!!
        waitFor("staff flag on the shop") { backend.attribute(suda, "is_staff") == "1" }
        assertEquals("2000000000002", backend.attribute(suda, "t1c_card"))
        // The local profile in the injected UserProfileProvider updates asynchronously, hence the
        // wait.
        waitFor("staff flag kept") { activity.injected<UserProfileProvider>().topsBoxCustomer.staffFlag == StaffFlag.STAFF }
    }
}
