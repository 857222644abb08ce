/*
 * Reads and writes the signed-in user's profile, login mode, app state and language in an
 * EncryptedPreferences store, each value under its own string key. When nothing is stored, getters
 * fall back to an empty string, false, "enter" or the injected Locale's language. Each save or
 * clear method makes a single edit and applies it. clearProfile resets the profile keys together.
 * isRegistered combines the stored email, password and login mode with a remote config flag and
 * the Facebook SDK's current token.
 */
package th.co.talsabex.topsbox.base.provider

import android.content.Context
import com.facebook.AccessToken
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.constant.AppState
import th.co.talsabex.topsbox.base.model.constant.LoginMode
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class PreferenceProvider @Inject constructor(
        @ApplicationContext context: Context,
        private val encryptedPreferences: EncryptedPreferences,
        private val remoteConfigProvider: RemoteConfigProvider,
        private val locale: Locale
) {
    /**
     * These keys are public constants so other code can refer to them, while the remaining keys
     * appear only as literals inside this class.
     */
    companion object {
        const val KEY_PROFILE_PICTURE_URL = "profile_picture_url"
        const val KEY_STATE = "state"
        const val KEY_PIN = "pin"
        const val KEY_LANGUAGE_CODE = "language_code"
    }

    val email: String get() = encryptedPreferences.getString("email", "")

    fun saveEmail(email: String) {
        encryptedPreferences.edit().putString("email", email).apply()
    }

    fun clearEmail() {
        encryptedPreferences.edit().remove("email").apply()
    }

    fun isActiveInStore(): Boolean = encryptedPreferences.getBoolean("is_active_in_store", false)

    fun updateActiveInStore(isActive: Boolean) {
        encryptedPreferences.edit().putBoolean("is_active_in_store", isActive).apply()
    }

    fun saveLoginMode(loginMode: LoginMode) {
        encryptedPreferences.edit().putString("login_mode", loginMode.slug).apply()
    }

    /**
     * An absent login_mode is read as an empty slug and handed to LoginMode.fromSlug, so the
     * result depends on how that method maps it.
     */
    fun getLoginMode(): LoginMode = LoginMode.fromSlug(encryptedPreferences.getString("login_mode", ""))

    fun getSalt(): String = encryptedPreferences.getString("salt", "")

    fun saveSalt(salt: String) {
        encryptedPreferences.edit().putString("salt", salt).apply()
    }

    fun clearSalt() {
        encryptedPreferences.edit().remove("salt").apply()
    }

    fun getProfilePictureUrl(): String = encryptedPreferences.getString(KEY_PROFILE_PICTURE_URL, "")

    fun saveProfilePictureUrl(url: String) {
        encryptedPreferences.edit().putString(KEY_PROFILE_PICTURE_URL, url).apply()
    }

    fun clearProfilePictureUrl() {
        encryptedPreferences.edit().remove(KEY_PROFILE_PICTURE_URL).apply()
    }

    val encryptedPassword: String get() = encryptedPreferences.getString("encrypted_password", "")

    fun saveEncryptedPassword(encryptedPassword: String) {
        encryptedPreferences.edit().putString("encrypted_password", encryptedPassword).apply()
    }

    fun clearEncryptedPassword() {
        encryptedPreferences.edit().remove("encrypted_password").apply()
    }

    val encryptedPIN: String get() = encryptedPreferences.getString("encrypted_pin", "")

    fun saveEncryptedPIN(encryptedPIN: String) {
        encryptedPreferences.edit().putString("encrypted_pin", encryptedPIN).apply()
    }

    fun clearEncryptedPIN() {
        encryptedPreferences.edit().remove("encrypted_pin").apply()
    }

    fun getDefaultStoreCardId(): String = encryptedPreferences.getString("default_store_card_id", "")

    /**
     * A stored empty string and a missing key both read as "", so both count as having no default
     * card.
     */
    fun isDefaultStoreCardIdAvailable(): Boolean = getDefaultStoreCardId().isNotEmpty()

    fun saveDefaultStoreCardId(storeCardId: String) {
        encryptedPreferences.edit().putString("default_store_card_id", storeCardId).apply()
    }

    fun clearDefaultStoreCardId() {
        encryptedPreferences.edit().remove("default_store_card_id").apply()
    }

    /**
     * Removes six profile keys and writes EMAIL back as the login mode rather than removing it;
     * app state, language code and is_active_in_store are left as they are.
     */
    fun clearProfile() {
        clearDefaultStoreCardId()
        clearEmail()
        clearSalt()
        clearProfilePictureUrl()
        clearEncryptedPassword()
        clearEncryptedPIN()
        saveLoginMode(LoginMode.EMAIL)
    }

    val currentAppState: AppState get() {
        // With no stored state, the slug "enter" is passed to AppState.fromSlug.
        return AppState.fromSlug(encryptedPreferences.getString(KEY_STATE, "enter"))
    }

    fun updateAppState(appState: AppState) {
        encryptedPreferences.edit().putString(KEY_STATE, appState.slug).apply()
    }

    /**
     * With the remote flag off, a non-empty email alone counts as registered. With it on, EMAIL
     * mode also needs a stored encrypted password. FACEBOOK mode ignores stored values and asks
     * the Facebook SDK whether its current access token is active.
     */
    fun isRegistered(): Boolean {
        return if (remoteConfigProvider.isNewRegisterEnabled()) {
            when (getLoginMode()) {
                LoginMode.EMAIL -> {
                    email.isNotEmpty() && encryptedPassword.isNotEmpty()
                }
                LoginMode.FACEBOOK -> {
                    AccessToken.isCurrentAccessTokenActive()
                }
            }
        } else {
            email.isNotEmpty()
        }
    }

    /**
     * Falls back to the injected Locale's language until updateLanguageCode stores a value, e.g. a
     * Locale of th_TH yields "th".
     */
    fun getLanguageCode(): String = encryptedPreferences.getString(KEY_LANGUAGE_CODE, locale.language)

    fun updateLanguageCode(languageCode: String) {
        encryptedPreferences.edit().putString(KEY_LANGUAGE_CODE, languageCode)
                .apply()
    }

}
