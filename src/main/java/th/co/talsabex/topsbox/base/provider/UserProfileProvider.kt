/*
 * Holds the current customer, the cart ids and the guest-or-user state in memory, and mirrors them
 * to EncryptedPreferences so they survive restarts. The constructor loads the saved state
 * immediately. Each update method changes the fields and then writes all three keys back together,
 * while assigning the public vars directly skips that save. The customer is stored as JSON through
 * a Moshi adapter, and a customer whose id is 0 is treated as a guest.
 */
package th.co.talsabex.topsbox.base.provider

import android.content.Context
import android.os.Build
import com.pddstudio.preferences.encrypted.EncryptedPreferences
import com.squareup.moshi.Moshi
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.model.constant.UserType
import th.co.talsabex.topsbox.di.qualifier.ApplicationContext

@Singleton
class UserProfileProvider @Inject constructor(
  @ApplicationContext private val context: Context,
  private val moshi: Moshi,
  private val encryptedPreferences: EncryptedPreferences
) {

  // region Fields

  var topsBoxCustomer: TopsBoxCustomer = TopsBoxCustomer()
  var userCartId: String = ""

  var userType: UserType = UserType.GUEST
  var guestCartId: String = ""

  // endregion

  // region Computed properties

  val currentLanguage: String
    get() {
      // The locales list exists only from API 24 (N); older devices read the single locale field
      // instead. Only the primary locale's language code is returned.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        context.resources.configuration.locales[0].language
      } else {
        context.resources.configuration.locale.language
      }
    }

  /**
   * This is the raw token without the "Bearer " prefix; the service providers add the prefix
   * themselves.
   */
  val userToken: String
    get() = topsBoxCustomer.userToken

  // endregion

  // region Init block

  init {
    // Loading in init means any class injected with this singleton sees the saved state from the
    // start.
    loadProfile()
  }

  // endregion

  // region Checks

  fun isGuestUser() = (userType == UserType.GUEST)

  // endregion

  // region Functions

  private fun loadProfile() {
    guestCartId = encryptedPreferences.getString(GUEST_CART_ID, "")
    userCartId = encryptedPreferences.getString(USER_CART_ID, "")

    val adapter = moshi.adapter(TopsBoxCustomer::class.java)
    val profileJson = encryptedPreferences.getString(USER_PROFILE, "")
    // An empty string means nothing is saved, so the default customer stays and the user is a
    // guest.
    if (profileJson.isNotEmpty()) {
      // JSON that decodes to null falls back to an empty customer, which then counts as a guest
      // because its id is 0.
      topsBoxCustomer = adapter.fromJson(profileJson) ?: TopsBoxCustomer()
      userType = if (topsBoxCustomer.id == 0) UserType.GUEST else UserType.USER
    } else {
      userType = UserType.GUEST
    }
  }

  private fun saveProfile() {
    val adapter = moshi.adapter(TopsBoxCustomer::class.java)
    encryptedPreferences
      .edit()
      .putString(GUEST_CART_ID, guestCartId)
      .putString(USER_PROFILE, adapter.toJson(topsBoxCustomer))
      .putString(USER_CART_ID, userCartId)
      .apply()
  }

  fun clearUserProfile() {
    topsBoxCustomer = TopsBoxCustomer()
    userCartId = ""
    userType = UserType.GUEST
    saveProfile()
  }

  fun updateGuestInfo(guestCartId: String) {
    // saveProfile runs twice here: once inside the clear, still with the old guest id, and then
    // again with the new one.
    clearUserProfile()
    this.guestCartId = guestCartId
    userType = UserType.GUEST
    saveProfile()
  }

  fun updateUserCartId(userCartId: String) {
    this.userCartId = userCartId
    saveProfile()
  }

  fun updateUserProfile(topsBoxCustomer: TopsBoxCustomer) {
    // A held id of 0 means no one is logged in, so the new customer is taken whole, token
    // included. Otherwise the current token is kept: for example, if the held customer has id 42
    // and token T, and the incoming record has id 42 and a different token, T is stored.
    this.topsBoxCustomer = if (this.topsBoxCustomer.id == 0) {
      topsBoxCustomer
    } else {
      topsBoxCustomer.copy(userToken = this.topsBoxCustomer.userToken)
    }
    // Becoming a user drops the guest cart id.
    guestCartId = ""
    userType = UserType.USER
    saveProfile()
  }

  // endregion

  // region Companion object

  companion object {
    private const val USER_PROFILE = "user_profile"
    private const val GUEST_CART_ID = "guest_cart_id"
    private const val USER_CART_ID = "user_cart_id"
  }

  // endregion
}
