/*
 * Makes sure a guest has a usable cart, using cartTotal only as a probe whose value is discarded
 * and creating a new cart when that probe fails.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import javax.inject.Inject

class CheckGuestCartUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val guestCartServiceProvider: GuestCartServiceProvider
) {

    fun execute(): Completable {
        return guestCartServiceProvider.cartTotal()
            .ignoreElement()
            .onErrorResumeNext {
                // Any error from cartTotal leads here, not just a missing cart; the new cart id is
                // stored as guest info, and a createCart failure ends the Completable with that
                // error.
                guestCartServiceProvider.createCart()
                    .flatMapCompletable { cartId: String ->
                        Completable.fromCallable {
                            userProfileProvider.updateGuestInfo(cartId)
                        }
                    }
            }
    }
}
