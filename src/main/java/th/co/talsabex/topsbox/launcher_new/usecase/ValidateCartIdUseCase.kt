/*
 * Makes sure the current user has a usable cart id before the app continues. Guests first fetch
 * their guest cart; if that fails, a new guest cart is created and its id saved into the guest
 * info. Registered users are handed to UpdateUserCartIdUseCase.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import io.reactivex.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Cart
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider

class ValidateCartIdUseCase @Inject constructor(
    private val userProfileProvider: UserProfileProvider,
    private val guestCartServiceProvider: GuestCartServiceProvider,
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase
) {

    fun execute(): Completable {
        if (userProfileProvider.isGuestUser()) {
            return guestCartServiceProvider.cart()
                .map(CartIdMapper.instance)
                .onErrorResumeNext {
                    guestCartServiceProvider.createCart()
                        .flatMap { cartId ->
                            Completable.fromAction {
                                userProfileProvider.updateGuestInfo(cartId)
                            }.toSingleDefault(cartId)
                        }
                }
                .ignoreElement()
        } else {
            return updateUserCartIdUseCase.execute()
        }
    }

    private class CartIdMapper : Function<Cart, String> {
        override fun apply(it: Cart): String {
            return it.id.toString()
        }

        companion object {
            val instance: CartIdMapper = CartIdMapper()
        }
    }
}
