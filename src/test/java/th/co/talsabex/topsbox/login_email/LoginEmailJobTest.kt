/*
 * Exercises the new-register login screen for e-mail and Facebook accounts. Each test switches the
 * new register on and launches the app to the login or PIN screen. It then checks the form errors,
 * dialogs and snackbars shown, the arguments handed to the PIN creation screen and the tokens the
 * fake shop issued. It also checks the login mode, e-mail and encrypted password left in
 * preferences. The current Facebook token is cleared after each test, so one test's login does not
 * carry into the next.
 */
package th.co.talsabex.topsbox.login_email

import android.app.Activity
import android.view.View
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.FacebookActivityResult
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.R
import th.co.talsabex.topsbox.base.model.constant.LoginMode

/** Log in with e-mail and password, with Facebook; a Facebook login that has expired. */
class LoginEmailJobTest : AppTest() {

    @Before
    fun newRegister() {
        backend.remoteConfig["is_new_register_enabled"] = "true"
    }

    @After
    fun facebookLoggedOut() = AccessToken.setCurrentAccessToken(null)

    private fun loginScreen() = launch().apply { waitForScreen(R.id.loginEmailFragment) }

    @Test
    fun `the form checks its fields, a wrong password shows the shop's message, the right one leads to PIN creation`() {
        val ann = backend.register(mapOf("email" to "ann@example.com", "firstname" to "Ann", "lastname" to "Lee"), "secret123")
        val activity = loginScreen()
        val login = activity.findViewById<View>(R.id.buttonLogin)
        // Both fields show the empty error before anything is typed.
        assertEquals(activity.getString(R.string.error_empty), activity.error(R.id.textInputLayoutEmail))
        assertEquals(activity.getString(R.string.error_empty), activity.error(R.id.textInputLayoutPassword))
        activity.type(R.id.textInputLayoutEmail, "ann@example")
        activity.type(R.id.textInputLayoutPassword, "wrong123")
        assertEquals(activity.getString(R.string.error_email), activity.error(R.id.textInputLayoutEmail))
        // The partial address gets the e-mail error and keeps the button disabled.
        assertFalse(login.isEnabled)

        activity.type(R.id.textInputLayoutEmail, "ann@example.com")
        assertNull(activity.error(R.id.textInputLayoutEmail))
        assertTrue(login.isEnabled)
        login.performClick()
        // The dialog carries the message the shop returns for a wrong password, not an app string.
        assertEquals("You did not sign in correctly or your account is temporarily disabled.", waitFor("error") { dialog }.message)
        dialog!!.dismiss()

        activity.type(R.id.textInputLayoutPassword, "secret123")
        login.performClick()
        activity.waitForScreen(R.id.pinCreateEmailFragment)
        assertEquals("ann@example.com", activity.screenArgs!!.getString("email"))
        assertEquals("secret123", activity.screenArgs!!.getString("password"))
        // Only the right password produced a token, and it belongs to Ann.
        assertEquals(listOf(ann["id"]), backend.tokens.values.toList())
        assertEquals("ann@example.com", app.preferenceProvider.email)
        assertEquals(LoginMode.EMAIL, app.preferenceProvider.getLoginMode())
    }

    @Test
    fun `Facebook's token is traded for the shop's, then PIN creation keeps the Facebook token`() {
        backend.facebookTokens["fb-token-1"] = "fb@example.com"
        val activity = loginScreen()
        activity.tap(R.id.buttonFacebook)
        val facebook = waitFor("Facebook's login screen") { shadowOf(activity).nextStartedActivityForResult }
        // The app opens Facebook's screen before it registers its callback on a background thread; a person takes longer.
        val login = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment as LoginEmailFragment
        val callbacks = CallbackManagerImpl::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
        // Waits until the login request code is in the callback manager's private map, so the
        // result below has a callback to reach.
        waitFor("the app's Facebook callback") { (callbacks.get(login.mCallbackManager) as Map<*, *>).containsKey(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode()) }
        shadowOf(activity).receiveResult(facebook.intent, Activity.RESULT_OK,
            FacebookActivityResult.success(facebook.intent, facebookToken("fb-token-1")))

        activity.waitForScreen(R.id.pinCreateEmailFragment)
        assertEquals("fb@example.com", activity.screenArgs!!.getString("email"))
        // For a Facebook login the PIN screen's password argument is the Facebook token itself.
        assertEquals("fb-token-1", activity.screenArgs!!.getString("password"))
        val customer = backend.customerByEmail("fb@example.com")!!
        assertEquals(listOf(customer["id"]), backend.tokens.values.toList())
        assertEquals(LoginMode.FACEBOOK, app.preferenceProvider.getLoginMode())
        assertEquals("fb@example.com", app.preferenceProvider.email)
    }

    @Test
    fun `an expired Facebook login is logged out, on the PIN screen when the shop refuses it, on the login screen when it has run out`() {
        // A Facebook device whose saved token fb-old the fake shop does not know, so unlocking
        // with the PIN gets a refusal.
        newRegisterDevice("fb@example.com", "fb-old", mode = LoginMode.FACEBOOK)
        val pin = launch().apply { waitForScreen(R.id.pinFragment) }
        pin.typePin("123456")
        assertEquals(pin.getString(R.string.error_facebook_token_expire), waitFor("snackbar") { pin.snackbar })
        pin.waitForScreen(R.id.loginEmailFragment)
        // A refused token logs Facebook out and wipes the stored encrypted password.
        assertNull(AccessToken.getCurrentAccessToken())
        assertEquals("", app.preferenceProvider.encryptedPassword)

        newRegisterDevice("fb@example.com", "fb-old", mode = LoginMode.FACEBOOK)
        // Same device, but its Facebook token expired a second ago; the login screen must notice
        // it on its own.
        AccessToken.setCurrentAccessToken(facebookToken("fb-old", expires = Date(System.currentTimeMillis() - 1000)))
        val login = loginScreen()
        assertEquals(login.getString(R.string.error_facebook_token_expire), waitFor("snackbar") { login.snackbar })
        assertNull(AccessToken.getCurrentAccessToken())
        // An expired Facebook login drops the mode back to EMAIL.
        assertEquals(LoginMode.EMAIL, app.preferenceProvider.getLoginMode())
        assertEquals("", app.preferenceProvider.encryptedPassword)
    }
}
