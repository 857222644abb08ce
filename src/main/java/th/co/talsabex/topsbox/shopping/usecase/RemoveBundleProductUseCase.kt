/*
 * Takes a bundle's lines off the current cart, using the guest cart for guest users and the user
 * cart otherwise. BundleItemSelector keeps the cart lines whose itemId is in the bundle. Each line
 * is then either removed whole or lowered by the number of times its itemId is listed. The
 * per-line Completables are merged, so the result ends when all finish and fails on the first
 * error.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import tech.valteno.mmonetworking.model.CartItem
import th.co.talsabex.topsbox.base.extension.isOutOfStock
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalBundle
import th.co.talsabex.topsbox.base.model.constant.TopsBoxPromotionType
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class RemoveBundleProductUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val guestCartServiceProvider: GuestCartServiceProvider,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val apiErrorProvider: APIErrorProvider
) {

    fun execute(topsBoxCartTotalBundle: TopsBoxCartTotalBundle): Completable {
        // The guest check is made here for reading the cart, and again inside removeItem and
        // updateItem for each change.
        return if (userProfileProvider.isGuestUser()) {
            guestCartServiceProvider.cartItem()
        } else {
            userCartServiceProvider.cartItem()
        }
            .map(BundleItemSelector(bundle = topsBoxCartTotalBundle))
            .flattenAsObservable(BundleItemListCast)
            .flatMapCompletable topsCartItem@{ topsCartItem ->
                val removeRequestQuantity =
                    topsBoxCartTotalBundle.itemId.count { it == topsCartItem.itemId }
                // The qtyStep of the first sale rule whose description maps to a bundleable
                // promotion type, or 0 if none does.
                val qtySteps = topsBoxCartTotalBundle
                    .cartTotalItemExtensionAttributes.saleRule
                    .firstOrNull {
                        TopsBoxPromotionType.fromPromotionSlug(it.description).isBundleablePromotion
                    }?.qtyStep ?: 0
                val isBundainable = topsBoxCartTotalBundle.topsBoxPromotionType.isBundleablePromotion
                // Without a bundle qty step and a bundleable promotion the whole item is removed.
                // Otherwise only the requested quantity is taken off, or the whole item if no more is left.
                if (qtySteps == 0 && !isBundainable) {
                    return@topsCartItem removeItem(itemId = topsCartItem.itemId.toString())
                } else {
                    if (topsCartItem.qty > removeRequestQuantity) {
                        updateItem(
                            itemId = topsCartItem.itemId.toString(),
                            sku = topsCartItem.sku,
                            quantity = topsCartItem.qty - removeRequestQuantity
                        )
                            .ignoreElement()
                            .onErrorResumeNext {
                                // If lowering the quantity fails with an out-of-stock API error,
                                // the line is removed instead, and any other error is passed on
                                // unchanged.
                                val apiError = apiErrorProvider.convert(it)
                                if (apiError.isOutOfStock()) {
                                    removeItem(itemId = topsCartItem.itemId.toString())
                                } else {
                                    Completable.error(it)
                                }
                            }
                    } else {
                        return@topsCartItem removeItem(itemId = topsCartItem.itemId.toString())
                    }
                }
            }
    }

    // A guest's cart lines are changed in the guest cart, a customer's in their own.
    private fun removeItem(itemId: String): Completable =
        if (userProfileProvider.isGuestUser()) guestCartServiceProvider.removeItem(itemId)
        else userCartServiceProvider.removeItem(itemId)

    /**
     * Uses the same guest check as removeItem, and callers drop the returned item.
     */
    private fun updateItem(itemId: String, sku: String, quantity: Int): Single<CartItem> =
        if (userProfileProvider.isGuestUser()) guestCartServiceProvider.updateItem(itemId, sku, quantity)
        else userCartServiceProvider.updateItem(itemId, sku, quantity)
}
