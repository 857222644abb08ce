/*
 * Checks the two ways a PIN becomes the password sent to the shop. The legacy
 * GeneratePasswordUseCase hashes a saved salt with the PIN. The new-register path saves the real
 * password AES-encrypted under the PIN. The first two tests call the use cases directly on the
 * app's preferences. The third launches the app to get the injected LocalLoginUseCase, and counts
 * login requests on the fake backend to show which attempts reach it.
 */
package th.co.talsabex.topsbox.pin.usecase

import com.facebook.AccessToken
import com.scottyab.aescrypt.AESCrypt
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.base.provider.SaltProvider
import th.co.talsabex.topsbox.login_email.injected
import th.co.talsabex.topsbox.login_email.newRegisterDevice
import th.co.talsabex.topsbox.pin_create_email.usecase.CreatePINEmailUseCase

/** How the password the shop gets is made from the PIN: legacy salt + PIN, or kept encrypted under the PIN. */
class PasswordDerivationTest : AppTest() {

    /**
     * A getter, so each use reads the current app's preferences.
     */
    private val prefs get() = app.preferenceProvider

    @After
    fun facebookLoggedOut() = AccessToken.setCurrentAccessToken(null)

    /** The customer, or the error's message. */
    private fun <T> Single<T>.outcome(): Any = subscribeOn(Schedulers.io()).test().let { run ->
        waitFor("outcome") { run.values().firstOrNull() ?: run.errors().firstOrNull()?.message }
    }

    @Test
    fun `the legacy password is SHA-256 of a kept 20-letter salt followed by the PIN`() {
        val generate = GeneratePasswordUseCase(prefs, SaltProvider())
        val password = generate.execute("123456").blockingGet()
        // No salt existed before, so the first execute made and saved one. It is read back
        // afterwards.
        val salt = prefs.getSalt()
        assertTrue(salt, salt.matches(Regex("[A-Za-z]{20}")))
        assertEquals(sha256(salt + "123456"), password)
        // The same PIN gives the same hash, so the saved salt is reused and not regenerated.
        assertEquals(password, generate.execute("123456").blockingGet())
        assertEquals(sha256(salt + "654321"), generate.execute("654321").blockingGet())
        // Replacing the salt changes the output, so each call hashes with whatever salt is saved
        // at that moment.
        prefs.saveSalt(SALT)
        assertEquals(sha256(SALT + "123456"), generate.execute("123456").blockingGet())
    }

    @Test
    fun `the new-register secret is kept AES-encrypted under the PIN`() {
        CreatePINEmailUseCase(prefs).execute("secret123", "123456").blockingAwait()
        assertNotEquals("secret123", prefs.encryptedPassword)
        assertEquals("secret123", AESCrypt.decrypt("123456", prefs.encryptedPassword))
    }

    @Test
    fun `the local login decrypts the password or the Facebook token with the PIN, and a wrong PIN reaches no server`() {
        // Counts only customer-login requests, so other calls do not move the totals below.
        fun logins() = backend.requests.count { it.contains("integration/customer/") }
        newRegisterDevice("ann@example.com", "secret123")
        val login = launch().apply { waitForScreen(R.id.pinFragment) }.injected<LocalLoginUseCase>()
        assertEquals("ann@example.com", (login.execute("123456").outcome() as TopsBoxCustomer).email)
        assertTrue(login.execute("654321").outcome() is String)
        // One request after two attempts: the wrong PIN fails locally without reaching the
        // backend.
        assertEquals(1, logins())

        backend.facebookTokens["fb-token-1"] = "fb@example.com"
        newRegisterDevice("fb@example.com", "fb-token-1", mode = LoginMode.FACEBOOK)
        assertEquals("fb@example.com", (login.execute("123456").outcome() as TopsBoxCustomer).email)
        // Nor is it taken for an expired Facebook token (which logs out).
        assertNotEquals("error_facebook_token_expire", login.execute("654321").outcome())
        // Again only the correct PIN added a request, bringing the total to 2.
        assertEquals(2, logins())
    }
}
