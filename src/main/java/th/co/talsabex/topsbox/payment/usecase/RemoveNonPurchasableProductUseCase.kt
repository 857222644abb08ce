/*
 * Reads the user's cart once through the provider and, if any item has the store-credit-card SKU,
 * completes when the provider finishes removing that item. Otherwise it completes at once without
 * changing the cart.
 */
package th.co.talsabex.topsbox.payment.usecase

import io.reactivex.Completable
import tech.valteno.mmonetworking.model.CartItem
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import javax.inject.Inject

class RemoveNonPurchasableProductUseCase @Inject constructor(private val cartServiceProvider: UserCartServiceProvider) {
    fun execute(): Completable {
        return cartServiceProvider.cartItem()
            .flatMapCompletable { it: List<CartItem> ->
                when (it.any { it.sku == SKU_STORE_CREDIT_CARD }) {
                    true -> {
                        // Only the first matching item is removed, so any further items with the
                        // same SKU stay in the cart.
                        val item = it.first { it.sku == SKU_STORE_CREDIT_CARD }
                        cartServiceProvider.removeItem(item.itemId.toString())
                    }
                    else -> Completable.complete()
                }
            }
    }

    companion object {
        private const val SKU_STORE_CREDIT_CARD = "storecreditcard"
    }
}
