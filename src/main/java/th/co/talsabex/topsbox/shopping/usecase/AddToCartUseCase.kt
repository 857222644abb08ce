/*
 * Adds an item, given by SKU and quantity, to either the guest cart or the signed-in user's cart.
 * It then converts the service's CartItem result into a TopsBoxCartItem.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartItem
import th.co.talsabex.topsbox.base.model.TopsBoxAddToCardItem
import th.co.talsabex.topsbox.base.model.TopsBoxCartItem
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class AddToCartUseCase @Inject constructor(
    private val guestCartServiceProvider: GuestCartServiceProvider,
    private val userCartServiceProvider: TopsBoxUserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {
    fun execute(topsBoxAddToCardItem: TopsBoxAddToCardItem): Single<TopsBoxCartItem> {
        // The guest check runs when execute is called, not when the returned Single is subscribed.
        // A later login change does not reroute a Single that was already built.
        return (if (userProfileProvider.isGuestUser()){
            guestCartServiceProvider.addItem(
                topsBoxAddToCardItem.sku,
                topsBoxAddToCardItem.quantity
            )
        } else {
            userCartServiceProvider.addItem(
                topsBoxAddToCardItem.sku,
                topsBoxAddToCardItem.quantity
            )
        }).map(CartItemMapper)
    }

    /**
     * This stateless singleton lets every call's map step share one mapper instead of allocating a
     * lambda.
     */
    private object CartItemMapper: Function<CartItem, TopsBoxCartItem> {
        override fun apply(it: CartItem): TopsBoxCartItem = TopsBoxCartItem.createFrom(it)
    }
}
