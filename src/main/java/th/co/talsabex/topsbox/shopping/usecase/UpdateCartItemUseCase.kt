/*
 * Sets one SKU in the cart to a target quantity and reports what changed. It loads the cart from
 * the guest or user service, chosen by isGuestUser, and finds the line with the same sku. It then
 * updates, removes or adds that item through the same kind of service. The emitted value is a copy
 * of the request that carries an ADD or REMOVE action and the size of the change. isGuestUser is
 * read again before each write, so the write goes to whichever service matches the user's state at
 * that moment.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.shopping.model.TopsBoxUpdateCartItem
import th.co.talsabex.topsbox.shopping.model.constant.TopsBoxUpdateCartItemAction

class UpdateCartItemUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val guestCartServiceProvider: GuestCartServiceProvider
) {
    /**
     * quantity is the new total for the SKU, not a delta: zero means remove the item, and any
     * other value is set as the line's quantity.
     */
    fun execute(topsBoxUpdateCartItem: TopsBoxUpdateCartItem): Single<TopsBoxUpdateCartItem> {
        return (if (userProfileProvider.isGuestUser())
            guestCartServiceProvider.cartItem()
        else
            userCartServiceProvider.cartItem())
        .flatMap { cartItems ->
            val oldCartItem = cartItems.firstOrNull { cartItem ->
                cartItem.sku == topsBoxUpdateCartItem.sku
            }
            // Only the first line with a matching sku is used. The let block always yields a
            // Single, so the run branch runs only when no line matches.
            oldCartItem?.let {
                if (topsBoxUpdateCartItem.quantity != 0) {
                    // Update quantity
                    if (userProfileProvider.isGuestUser()) {
                        // The existing line's itemId is sent as a string together with the sku and
                        // the target quantity. The service's returned value is not read; the map
                        // below only needs the call to succeed.
                        guestCartServiceProvider.updateItem(
                            it.itemId.toString(),
                            topsBoxUpdateCartItem.sku,
                            topsBoxUpdateCartItem.quantity
                        )
                    } else {
                        userCartServiceProvider.updateItem(
                            it.itemId.toString(),
                            topsBoxUpdateCartItem.sku,
                            topsBoxUpdateCartItem.quantity
                        )
                    }.map {
                        // For example, with an old qty of 2, a target of 5 gives ADD and a change
                        // of 3, while a target of 1 gives REMOVE and a change of 1. A target equal
                        // to the old qty gives a difference of 0, which is not above zero, so the
                        // result is REMOVE with a change of 0 after a call to updateItem.
                        val isAdd = topsBoxUpdateCartItem.quantity - oldCartItem.qty > 0
                        val action = if (isAdd)
                            TopsBoxUpdateCartItemAction.ADD
                        else
                            TopsBoxUpdateCartItemAction.REMOVE

                        val changedQuantity = if (isAdd)
                            topsBoxUpdateCartItem.quantity - oldCartItem.qty
                        else
                            oldCartItem.qty - topsBoxUpdateCartItem.quantity

                        topsBoxUpdateCartItem.copy(
                            topsUpdateCartItemAction = action,
                            changeQuantity = changedQuantity
                        )
                    }
                } else {
                    // quantity == 0 means remove item
                    if (userProfileProvider.isGuestUser()) {
                        // On removal changeQuantity is set to the old cart quantity.
                        guestCartServiceProvider.removeItem(
                            it.itemId.toString()
                        )
                    } else {
                        // removeItem is treated as a Completable. toSingleDefault builds the
                        // result ahead of time and emits it only once the removal completes; a
                        // failed removal emits the error instead.
                        userCartServiceProvider.removeItem(
                            it.itemId.toString()
                        )
                    }.toSingleDefault(
                        topsBoxUpdateCartItem.copy(
                            topsUpdateCartItemAction = TopsBoxUpdateCartItemAction.REMOVE,
                            changeQuantity = it.qty
                        )
                    )
                }
            } ?: run {
                // With no matching line, a nonzero target adds that many items. A zero target
                // makes no service call and emits REMOVE with changeQuantity left as it was in the
                // request.
                if (topsBoxUpdateCartItem.quantity != 0) {
                    // Add item if there is no old cart item
                    if (userProfileProvider.isGuestUser()) {
                        guestCartServiceProvider.addItem(
                            topsBoxUpdateCartItem.sku,
                            topsBoxUpdateCartItem.quantity
                        )
                    } else {
                        userCartServiceProvider.addItem(
                            topsBoxUpdateCartItem.sku,
                            topsBoxUpdateCartItem.quantity
                        )
                    }.map {
                        // The change equals the whole requested quantity because the SKU had no
                        // line before. For example, adding 3 gives ADD with a change of 3.
                        topsBoxUpdateCartItem.copy(
                            topsUpdateCartItemAction = TopsBoxUpdateCartItemAction.ADD,
                            changeQuantity = topsBoxUpdateCartItem.quantity
                        )
                    }
                } else {
                    // Not in cart and nothing to add
                    Single.just(
                        topsBoxUpdateCartItem.copy(
                            topsUpdateCartItemAction = TopsBoxUpdateCartItemAction.REMOVE
                        )
                    )
                }
            }
        }
    }
}
