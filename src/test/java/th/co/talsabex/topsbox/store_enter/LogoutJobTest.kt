/*
 * Registers a device account, launches the app and logs out through the home logout button and its
 * confirmation dialog. The first time it logs out after typing the PIN and entering the store; the
 * second time it logs out straight from the PIN screen. The shared logOut helper checks the same
 * end state both times: the login screen, empty stored credentials, a guest profile, and a guest
 * cart that exists on the backend.
 */
package th.co.talsabex.topsbox.store_enter

import android.content.DialogInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.login_email.injected
import th.co.talsabex.topsbox.login_email.newRegisterDevice
import th.co.talsabex.topsbox.login_email.tap
import th.co.talsabex.topsbox.login_email.typePin

/** Log out, from the home screen and from the PIN screen. */
class LogoutJobTest : AppTest() {

    private fun MainActivity.logOut() {
        tap(R.id.imageButtonLogout)
        waitFor("confirmation") { dialog?.takeIf { it.message == getString(R.string.logout_description) } }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForScreen(R.id.loginEmailFragment)
        // E-mail, encrypted password and salt must all read back as empty strings.
        with(app.preferenceProvider) { assertEquals(listOf("", "", ""), listOf(email, encryptedPassword, getSalt())) }
        val profile = injected<UserProfileProvider>()
        assertTrue(profile.isGuestUser())
        // The cart id doubles as the failure message.
        assertTrue(profile.guestCartId, backend.carts.containsKey(profile.guestCartId))
    }

    @Test
    fun `log out clears the profile, takes a guest cart and goes back to the login, from home and from the PIN screen`() {
        newRegisterDevice("ann@example.com", "secret123")
        launch().apply {
            waitForScreen(R.id.pinFragment)
            typePin("123456")
            waitForScreen(R.id.storeEnterFragment)
            logOut()
        }

        // A second account, logged out without entering the PIN.
        newRegisterDevice("bob@example.com", "secret123")
        launch().apply {
            waitForScreen(R.id.pinFragment)
            logOut()
        }
    }
}
