/*
 * Wraps TopsBoxUserService so callers pass plain values instead of request objects, and returns
 * the service's result unchanged. Most calls also send the current store code as siteCode, which
 * is looked up again on every call. The card calls add a "Bearer <token>" string built from the
 * token that UserProfileProvider holds when the call runs, so they act for whichever customer is
 * stored at that moment.
 */
package th.co.talsabex.topsbox.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.request.CheckEmailRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxCreateCustomerRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxForgetPasswordRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxLoginRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxResetPasswordRequest
import th.co.talsabex.topsbox.base.service.TopsBoxUserService

@Singleton
class TopsBoxUserServiceProvider @Inject constructor(
  private val userService: TopsBoxUserService,
  private val userProfileProvider: UserProfileProvider,
  private val storeConfigProvider: StoreConfigProvider
) {

  /**
   * The code is read on each call, so a store switch takes effect on the next request. With no
   * store config loaded, the literal "default" is sent.
   */
  private fun storeCode(): String = storeConfigProvider.storeConfig?.code ?: "default"

  fun checkEmail(email: String) = userService.checkEmail(
    siteCode = storeCode(),
    checkEmailRequest = CheckEmailRequest(email)
  )

  fun createCustomer(topsBoxCreateCustomerRequest: TopsBoxCreateCustomerRequest) = userService.createCustomer(
    siteCode = storeCode(),
    topsBoxCreateCustomerRequest = topsBoxCreateCustomerRequest
  )

  fun forgetPassword(email: String) = userService.forgetPassword(
    siteCode = storeCode(),
    topsBoxForgetPasswordRequest = TopsBoxForgetPasswordRequest(email = email)
  )

  /**
   * Unlike most calls here, this sends no site code; the temporary token goes in the request body.
   */
  fun login(tempToken: String) = userService.login(topsBoxLoginRequest = TopsBoxLoginRequest(tempToken))

  fun removeStoreCard(storeCardId: String) = userService.removeStoreCard(
    siteCode = storeCode(),
    storeCardId = storeCardId,
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  /**
   * The request gets its values by position in the order password, token, email, which differs
   * from this method's parameter order, so keep the two aligned if either signature changes.
   */
  fun resetPassword(email: String, token: String, password: String) = userService.resetPassword(
    siteCode = storeCode(),
    topsBoxResetPasswordRequest = TopsBoxResetPasswordRequest(password, token, email)
  )

  fun storeCard() = userService.storeCard(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun t1cCardNo(cardNo: String) = userService.t1cCardNo(cardNo)

  fun t1cMobileNo(mobileNo: String) = userService.t1cMobileNo(mobileNo)

  /**
   * The token comes from the caller, not the stored profile, so a profile can be fetched with a
   * token that has not been saved yet.
   */
  fun userProfile(userToken: String) = userService.userProfile(
    siteCode = storeCode(),
    userToken = "Bearer $userToken"
  )

  fun validateToken(email: String, customerId: Int, token: String) = userService.validateToken(
    siteCode = storeCode(),
    customerId = customerId,
    token = token
  )
}
