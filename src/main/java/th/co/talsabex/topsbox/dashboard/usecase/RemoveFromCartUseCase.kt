/*
 * Removes one cart item through the guest or user cart service, chosen by whether the current user
 * is a guest, and emits the same item once removal completes.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxCartTotalItem
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class RemoveFromCartUseCase @Inject constructor(
        private val userProfileProvider: UserProfileProvider,
        private val userCartServiceProvider: UserCartServiceProvider,
        private val guestCartServiceProvider: GuestCartServiceProvider
) {

    fun execute(topsBoxCartTotalItem: TopsBoxCartTotalItem): Single<TopsBoxCartTotalItem> {
        return when {
            // The item id goes to the service as a string; toSingleDefault emits the caller's item
            // unchanged on completion, and a removal error fails the Single instead.
            userProfileProvider.isGuestUser() -> guestCartServiceProvider.removeItem(topsBoxCartTotalItem.itemId.toString())
            else -> userCartServiceProvider.removeItem(topsBoxCartTotalItem.itemId.toString())
        }.toSingleDefault(topsBoxCartTotalItem)
    }
}
