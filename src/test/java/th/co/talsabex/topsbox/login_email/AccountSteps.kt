package th.co.talsabex.topsbox.login_email

import android.hardware.fingerprint.FingerprintManager
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.google.android.material.textfield.TextInputLayout
import com.scottyab.aescrypt.AESCrypt
import java.util.Date
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowFingerprintManager
import th.co.talsabex.topsbox.AppTest
import th.co.talsabex.topsbox.MainActivity
import th.co.talsabex.topsbox.MainViewModel
import th.co.talsabex.topsbox.base.model.constant.LoginMode

/* What the account tests do as the user: type, tap, key in a PIN; and how they set up a device. */

fun MainActivity.type(layout: Int, text: String) = findViewById<TextInputLayout>(layout).editText!!.setText(text)

fun MainActivity.tap(id: Int) = findViewById<View>(id).performClick()

fun MainActivity.error(layout: Int): String? = findViewById<TextInputLayout>(layout).error?.toString()

fun MainActivity.typePin(pin: String) = pin.forEach { tap(AppTest.DIGITS[it - '0']) }

/** A singleton of the app's component, as the main view model factory holds it. */
inline fun <reified T> MainActivity.injected(): T = mMainViewModelFactory.let { factory ->
    factory.javaClass.declaredFields.first { it.type == T::class.java }.apply { isAccessible = true }.get(factory) as T
}

/** The token Facebook's login gives: a day ahead by default. */
fun facebookToken(token: String, expires: Date = Date(System.currentTimeMillis() + 86_400_000)) =
    AccessToken(token, FacebookSdk.getApplicationId(), "user-$token", listOf("public_profile", "email"), null, null,
        AccessTokenSource.FACEBOOK_APPLICATION_WEB, expires, null, null)

/** A device where [email] logged in with the new register (EMAIL or FACEBOOK mode): [secret] kept under [pin]. */
fun AppTest.newRegisterDevice(email: String, secret: String, pin: String = "123456", mode: LoginMode = LoginMode.EMAIL) {
    backend.remoteConfig["is_new_register_enabled"] = "true"
    if (mode == LoginMode.EMAIL) backend.register(mapOf("email" to email, "firstname" to "Ann", "lastname" to "Lee"), secret)
    else AccessToken.setCurrentAccessToken(facebookToken(secret))
    with(app.preferenceProvider) {
        saveEmail(email)
        saveLoginMode(mode)
        saveEncryptedPassword(AESCrypt.encrypt(pin, secret))
    }
}

/** The device's fingerprint reader, with a finger enrolled. */
fun AppTest.fingerprintReader(): ShadowFingerprintManager =
    Shadow.extract<ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).apply {
        setIsHardwareDetected(true)
        setHasEnrolledFingerprints(true)
    }

/**
 * The customer opens the link of the shop's last mail: the app hands the link's data (e-mail, customer id, token)
 * to its main view model as MainActivity's Branch listener does (Branch's session itself is VerifyLinkJobTest's).
 */
fun AppTest.openMailLink(): MainActivity = launch().apply {
    val mail = backend.mails.last()
    waitFor("main layout") { screen }
    ViewModelProvider(this, mMainViewModelFactory).get(MainViewModel::class.java)
        .verifyDeepLink(mail["email"].toString(), (mail["customer_id"] as Number).toInt(), mail["rptoken"].toString())
}
