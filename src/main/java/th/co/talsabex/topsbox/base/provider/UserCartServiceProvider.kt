/*
 * Builds cart and checkout calls for a logged-in customer on top of the networking library's
 * UserCartService. Each call adds the current store code and a "Bearer" token; every method except
 * cartWithToken takes that token from UserProfileProvider. These calls therefore act on whichever
 * customer the profile holds when they run. Item add and update requests also carry the profile's
 * userCartId, which only updateUserCartId on the profile changes, so item calls target whatever
 * cart id is stored there.
 */
package th.co.talsabex.topsbox.base.provider

import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.AddCartItemDetailRequestExtensionAttributes
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.request.AddCartItemDetailRequest
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.UserCartService

@Singleton
class UserCartServiceProvider @Inject constructor(
  private val mmoNetworkingProvider: MMONetworkingProvider,
  private val storeConfigProvider: StoreConfigProvider,
  private val userProfileProvider: UserProfileProvider
) {

  /**
   * The store code is read on each call; with no store config loaded, the literal "default" is
   * sent.
   */
  private fun storeCode(): String = storeConfigProvider.storeConfig?.code ?: "default"

  /**
   * This is a getter, not a stored field, so each call uses the service the networking provider
   * exposes at that moment rather than one captured at construction.
   */
  private val userCartService: UserCartService
    get() = mmoNetworkingProvider.userCartService

  /**
   * quantity defaults to 1. The cart id comes from the profile, not a parameter, so if no cart id
   * has been stored, the empty default "" is sent.
   */
  fun addItem(sku: String, quantity: Int = 1) = userCartService.addItem(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    addCartItemRequest = AddCartItemRequest(
      addCartItemDetailRequest = AddCartItemDetailRequest(sku, quantity, userProfileProvider.userCartId)
    )
  )

  fun applyCoupon(couponCode: String) = userCartService.applyCoupon(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    couponCode = couponCode
  )

  fun cart() = userCartService.cart(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun cartItem() = userCartService.cartItem(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun cartTotal() = userCartService.cartTotal(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  /**
   * Hits the same endpoint as cart(), but with a token from the caller, so a cart can be read with
   * a token not yet saved in the profile.
   */
  fun cartWithToken(token: String) = userCartService.cart(
    siteCode = storeCode(),
    userToken = "Bearer $token"
  )

  /**
   * Only these four fields are set on the checkout request; shipping data is not part of it and
   * goes through setShippingInformation.
   */
  fun checkout(email:String, paymentMethod: CheckoutPaymentMethod, billingAddress: BillingAddress, orderRemark: String) = userCartService.checkout(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    checkoutRequest = CheckoutRequest(
      email = email,
      paymentMethod = paymentMethod,
      billingAddress = billingAddress,
      orderRemark = orderRemark
    )
  )

  fun createCart() = userCartService.createCart(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun currentCoupon() = userCartService.currentCoupon(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun paymentMethod() = userCartService.paymentMethod(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun removeAllCoupons() = userCartService.removeAllCoupons(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}"
  )

  fun removeItem(itemId: String) = userCartService.removeItem(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    itemId = itemId
  )

  /**
   * The caller's shipping information is wrapped in the request object the service expects,
   * alongside the stored token.
   */
  fun setShippingInformation(shippingInformation: ShippingInformation) = userCartService.setShippingInformation(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    shippingInformationRequest = ShippingInformationRequest(shippingInformation)
  )

  /**
   * The address is wrapped in a ShippingEstimationRequest; as with the other calls, the token and
   * store code are added here.
   */
  fun shippingEstimation(shippingAddress: ShippingAddress) = userCartService.shippingEstimation(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    shippingEstimationRequest = ShippingEstimationRequest(shippingAddress)
  )

  /**
   * Uses the same update endpoint as updateItem but adds extension attributes holding
   * customerPreference. The request carries the whole item, so sku and quantity must be resent
   * with their intended values even when only the preference changes.
   */
  fun updateCustomerPreference(itemId: String, sku: String, quantity: Int, customerPreference: String) = userCartService.updateItem(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    itemId = itemId,
    addCartItemRequest = AddCartItemRequest(
      AddCartItemDetailRequest(
        sku, quantity, userProfileProvider.userCartId,
        addCartItemDetailRequestExtensionAttributes = AddCartItemDetailRequestExtensionAttributes(customerPreference)
      )
    )
  )

  /**
   * Sends the item's sku and quantity for itemId, with the cart id taken again from the profile,
   * and no extension attributes.
   */
  fun updateItem(itemId: String, sku: String, quantity: Int) = userCartService.updateItem(
    siteCode = storeCode(),
    userToken = "Bearer ${userProfileProvider.userToken}",
    itemId = itemId,
    addCartItemRequest = AddCartItemRequest(
      addCartItemDetailRequest = AddCartItemDetailRequest(sku, quantity, userProfileProvider.userCartId)
    )
  )
}
