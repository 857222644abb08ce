/*
 * Steps run strictly in order and any failure stops the later ones; the emitted value is the
 * freshly mapped customer, not the previously stored one.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import io.reactivex.Single
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.UserProfileProvider
import th.co.talsabex.topsbox.base.provider.UserServiceProvider
import javax.inject.Inject

// Method "execute()" loads the customer profile, stores it locally and updates the user's cart id
class LoadUserProfileUseCase @Inject constructor(
    private val userServiceProvider: UserServiceProvider,
    private val userProfileProvider: UserProfileProvider,
    private val updateUserCartIdUseCase: UpdateUserCartIdUseCase
) {

    fun execute(): Single<TopsBoxCustomer> {
        // The stored customer id is read when execute is called, so the profile must already hold
        // a customer before this is invoked.
        return userServiceProvider.userProfileById(userProfileProvider.topsBoxCustomer.id)
            .map(TopsBoxCustomerMapper)
            .flatMap {
                Completable.fromAction {
                    userProfileProvider.updateUserProfile(it)
                }.toSingleDefault(it)
            }
            .flatMap {
                // Emits the customer only after the cart id update completes; an error there fails
                // the whole Single even though the profile was already saved.
                updateUserCartIdUseCase.execute()
                    .toSingleDefault(it)
            }
    }
}
