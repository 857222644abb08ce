/*
 * Wraps the networking library's UserService for login, social login and profile reads and
 * updates, adding the current store code and, where needed, a "Bearer" token. The service is
 * fetched from MMONetworkingProvider on each call. Only updateUserProfile reads the token from
 * UserProfileProvider, and userProfile takes one from the caller. login, socialLogin and
 * userProfileById send no token.
 */
package th.co.talsabex.topsbox.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.Customer
import tech.valteno.mmonetworking.model.request.LoginRequest
import tech.valteno.mmonetworking.model.request.SocialLoginRequest
import tech.valteno.mmonetworking.model.request.UpdateCustomerRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.UserService

@Singleton
class UserServiceProvider @Inject constructor(
  private val mmoNetworkingProvider: MMONetworkingProvider,
  private val storeConfigProvider: StoreConfigProvider,
  private val userProfileProvider: UserProfileProvider
) {

  private fun storeCode(): String = storeConfigProvider.storeConfig?.code ?: "default"

  private val userService: UserService
    get() = mmoNetworkingProvider.userService

  /**
   * Sends neither a site code nor a token; the credentials travel in the request body.
   */
  fun login(email: String, password: String) = userService.login(
    loginRequest = LoginRequest(email, password)
  )

  fun socialLogin(socialLoginRequest: SocialLoginRequest) = userService.socialLoginV2(
    siteCode = storeCode(),
    socialLoginRequest = socialLoginRequest
  )

  fun updateUserProfile(customer: Customer) = userService.updateUserProfile(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    updateCustomerRequest = UpdateCustomerRequest(customer)
  )

  fun userProfile(userToken: String) = userService.userProfile(
    siteCode = storeCode(),
    userToken = "Bearer $userToken"
  )

  fun userProfileById(customerId: Int) = userService.userProfileById(
    siteCode = storeCode(),
    customerId = customerId
  )
}
