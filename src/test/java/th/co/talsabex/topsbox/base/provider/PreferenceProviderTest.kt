/*
 * Steps one PreferenceProvider through a saved e-mail, the remote flag, an encrypted password, the
 * login mode and a Facebook token, checking isRegistered after each change. The order matters,
 * because each step builds on the state the previous one left.
 */
package th.co.talsabex.topsbox.base.provider

import com.facebook.AccessToken
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.login_email.facebookToken

/** Who counts as registered (the start routes by it), per login mode and remote flag. */
class PreferenceProviderTest : AppTest() {

    /**
     * The current Facebook token is static and would otherwise carry into the next test.
     */
    @After
    fun facebookLoggedOut() = AccessToken.setCurrentAccessToken(null)

    private fun newRegister(on: Boolean) {
        backend.remoteConfig["is_new_register_enabled"] = on.toString()
        // Fetching with zero cache expiry and then activating makes the new flag value apply at
        // once.
        FirebaseRemoteConfig.getInstance().run { fetch(0); activateFetched() }
    }

    @Test
    fun `registered means a saved e-mail with the flag off, with it on e-mail and encrypted password, or an active Facebook token`() {
        val prefs = app.preferenceProvider
        fun registered(): Boolean = prefs.isRegistered()
        prefs.saveEmail("ann@example.com")
        assertEquals(true, registered())
        newRegister(true)
        assertEquals(false, registered())
        prefs.saveEncryptedPassword("kept")
        assertEquals(true, registered())

        prefs.saveLoginMode(LoginMode.FACEBOOK)
        assertEquals(false, registered())
        // A token that expired a second ago does not count as active.
        AccessToken.setCurrentAccessToken(facebookToken("fb-token-1", expires = Date(System.currentTimeMillis() - 1000)))
        assertEquals(false, registered())
        AccessToken.setCurrentAccessToken(facebookToken("fb-token-1"))
        assertEquals(true, registered())

        // Clearing the profile returns the login mode to EMAIL and drops the saved e-mail, so
        // registration fails even after the flag is turned back off.
        prefs.clearProfile()
        assertEquals(LoginMode.EMAIL, prefs.getLoginMode())
        assertEquals(false, registered())
        newRegister(false)
        assertEquals(false, registered())
    }
}
