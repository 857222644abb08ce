/*
 * For a signed-in user, creates a new server cart, stores its id in the local profile, then
 * re-fetches the user profile by id, maps it to TopsBoxCustomer and saves it through
 * UpdateLocalUserProfileUseCase. Guests get a Completable that completes at once, with no network
 * calls. Steps run strictly in sequence via andThen, so a failed cart creation skips the profile
 * refresh.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import io.reactivex.functions.Function
import javax.inject.Inject
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserCartServiceProvider
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider

class UpdateUserCartIdUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val userCartServiceProvider: UserCartServiceProvider,
    private val userProfileProvider: UserProfileProvider
) {

    fun execute(): Completable {
        // Guest carts are handled by the guest flow in ValidateCartIdUseCase instead.
        if (userProfileProvider.isGuestUser()) {
            return Completable.complete()
        }

        return userCartServiceProvider.createCart()
            .flatMapCompletable { cartId ->
                Completable.fromCallable {
                    // The callable's return value is dropped; the Completable only signals that
                    // the id was saved.
                    userProfileProvider.updateUserCartId(cartId)
                }
            }
            .andThen(
                userServiceProvider.userProfileById(userProfileProvider.topsBoxCustomer.id)
                    .map(TopsBoxCustomerMapper.instance)
                    .flatMap { newProfile ->
                        updateLocalUserProfileUseCase.execute(newProfile)
                    }
                    .ignoreElement()
            )
    }

    /**
     * Stateless, so one shared instance serves every call.
     */
    private class TopsBoxCustomerMapper : Function<Customer, TopsBoxCustomer> {
        override fun apply(it: Customer): TopsBoxCustomer {
            return TopsBoxCustomer.createFrom(it)
        }

        companion object {
            val instance: TopsBoxCustomerMapper = TopsBoxCustomerMapper()
        }
    }
}
