/*
 * Sends logged-in cart actions, adding an item and setting shipping information, to
 * TopsBoxUserCartService. Each call is scoped by the saved store code, or "default", and
 * authorised with the user token from UserProfileProvider as a Bearer header, so a token must be
 * present before either call.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import tech.valteno.mmonetworking.model.CartItem
import tech.valteno.mmonetworking.model.response.ShippingInformationResponse
import th.co.talsabex.topsbox.base.model.request.TopsBoxAddCartItemDetailRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxAddCartItemRequest
import th.co.talsabex.topsbox.base.model.request.TopsBoxShippingInformation
import th.co.talsabex.topsbox.base.model.request.TopsBoxShippingInformationRequest
import th.co.talsabex.topsbox.base.service.TopsBoxUserCartService

@Singleton
class TopsBoxUserCartServiceProvider @Inject constructor(
        private val topsBoxUserCartService: TopsBoxUserCartService,
        private val storeConfigProvider: StoreConfigProvider,
        private val userProfileProvider: UserProfileProvider) {

    private fun resolveStoreCode(): String {
        return storeConfigProvider.storeConfig?.code ?: "default"
    }

    fun addItem(sku: String, quantity: Int = 1): Single<CartItem> {
        // The cart id and token are read on each call, and quantity defaults to 1, so addItem(sku)
        // adds a single unit of that SKU to the user's cart.
        return topsBoxUserCartService.addItem(resolveStoreCode(), "Bearer ${userProfileProvider.userToken}", TopsBoxAddCartItemRequest(
                addCartItemDetailRequest = TopsBoxAddCartItemDetailRequest(
                        sku = sku,
                        quantity = quantity,
                        cartId = userProfileProvider.userCartId
                )
        ))
    }

    fun setShippingInformation(shippingInformation: TopsBoxShippingInformation): Single<ShippingInformationResponse> {
        // The shipping information is passed through unchanged and only wrapped in the request
        // object the service expects.
        return topsBoxUserCartService.setShippingInformation(resolveStoreCode(), "Bearer ${userProfileProvider.userToken}",
                TopsBoxShippingInformationRequest(shippingInformation))
    }
}
