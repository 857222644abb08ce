/*
 * Maps each guest-cart operation onto GuestCartService and fills in the store code and guest cart
 * id that callers would otherwise pass. On every use, the service is fetched from
 * MMONetworkingProvider, the store code from StoreConfigProvider and the cart id from
 * UserProfileProvider, so changes to any of them take effect on the next call. createCart is the
 * only call that needs no cart id. The id it returns is not stored here, so the other methods
 * reach the new cart only once the profile's guestCartId yields it. Every method returns the
 * service's Rx type unchanged, so failures arrive through the stream.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.BillingAddress
import tech.valteno.mmonetworking.model.Cart
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.CartTotal
import tech.valteno.mmonetworking.model.CheckoutPaymentMethod
import tech.valteno.mmonetworking.model.PaymentMethod
import tech.valteno.mmonetworking.model.ShippingAddress
import tech.valteno.mmonetworking.model.ShippingMethod
import tech.valteno.mmonetworking.model.request.AddCartItemDetailRequest
import tech.valteno.mmonetworking.model.request.AddCartItemRequest
import tech.valteno.mmonetworking.model.request.CheckoutRequest
import tech.valteno.mmonetworking.model.request.ShippingEstimationRequest
import tech.valteno.mmonetworking.model.request.ShippingInformation
import tech.valteno.mmonetworking.model.request.ShippingInformationRequest
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse
import tech.valteno.mmonetworking.provider.MMONetworkingProvider
import tech.valteno.mmonetworking.service.GuestCartService

@Singleton
class GuestCartServiceProvider
@Inject
constructor(
        private val mmoNetworkingProvider: MMONetworkingProvider,
        private val storeConfigProvider: StoreConfigProvider,
        private val userProfileProvider: UserProfileProvider
) {
    // A getter rather than a stored field, so each call asks MMONetworkingProvider for the service
    // again.
    private val guestCartService: GuestCartService
        get() = mmoNetworkingProvider.guestCartService

    // Falls back to "default" when no store config or code is loaded, the same as the order and
    // staff-job providers.
    private val storeCode: String
        get() = storeConfigProvider.storeConfig?.code ?: "default"

    // Quantity defaults to 1. The cart id is sent twice, once as the cartId argument and once
    // inside the item detail body, and both copies are read from the same profile property.
    fun addItem(sku: String, quantity: Int = 1): Single<CartItem> {
        return guestCartService.addItem(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                addCartItemRequest = AddCartItemRequest(
                        addCartItemDetailRequest = AddCartItemDetailRequest(
                                sku = sku,
                                quantity = quantity,
                                cartId = userProfileProvider.guestCartId
                        )
                )
        )
    }

    fun cart(): Single<Cart> {
        return guestCartService.cart(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId
        )
    }

    fun cartItem(): Single<List<CartItem>> {
        return guestCartService.cartItem(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId
        )
    }

    fun cartTotal(): Single<CartTotal> {
        return guestCartService.cartTotal(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId
        )
    }

    // Email, payment method, billing address and remark are packed into one CheckoutRequest. The
    // cart being checked out is whichever one the profile's guestCartId names at call time.
    fun checkout(email: String, paymentMethod: CheckoutPaymentMethod, billingAddress: BillingAddress, orderRemark: String): Single<String> {
        return guestCartService.checkout(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                checkoutRequest = CheckoutRequest(
                        email = email,
                        paymentMethod = paymentMethod,
                        billingAddress = billingAddress,
                        orderRemark = orderRemark
                )
        )
    }

    // Only the store code is needed here. The resulting id is handed back to the caller, not saved
    // into the profile.
    fun createCart(): Single<String> {
        return guestCartService.createCart(
                storeCode = storeCode
        )
    }

    fun paymentMethod(): Single<List<PaymentMethod>> {
        return guestCartService.paymentMethod(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId
        )
    }

    // Returns a Completable, so success carries no body and only completion or an error comes
    // back.
    fun removeItem(itemId: String): Completable {
        return guestCartService.removeItem(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                itemId = itemId
        )
    }

    // The shipping information is wrapped in a ShippingInformationRequest before it reaches the
    // service.
    fun setShippingInformation(shippingInformation: ShippingInformation): Single<ShippingInformationResponse> {
        return guestCartService.setShippingInformation(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                shippingInformationRequest = ShippingInformationRequest(
                        shippingInformation = shippingInformation
                )
        )
    }

    // Wraps the address in a ShippingEstimationRequest and yields the list of shipping methods the
    // service offers for this cart.
    fun shippingEstimation(shippingAddress: ShippingAddress): Single<List<ShippingMethod>> {
        return guestCartService.shippingEstimation(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                shippingEstimationRequest = ShippingEstimationRequest(shippingAddress = shippingAddress)
        )
    }

    // Reuses the add-item request shape: itemId picks the line to change, while sku and quantity
    // give its new contents. As in addItem, the cart id is repeated inside the body.
    fun updateItem(itemId: String, sku: String, quantity: Int): Single<CartItem> {
        return guestCartService.updateItem(
                storeCode = storeCode,
                cartId = userProfileProvider.guestCartId,
                itemId = itemId,
                addCartItemRequest = AddCartItemRequest(
                        addCartItemDetailRequest = AddCartItemDetailRequest(
                                sku = sku,
                                quantity = quantity,
                                cartId = userProfileProvider.guestCartId
                        )
                )
        )
    }

    companion object {
        private val TAG = GuestCartServiceProvider::class.java.simpleName
    }
}
