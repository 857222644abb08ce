/*
 * Logs the user out while switching them to a new guest cart.
 */
package th.co.talsabex.topsbox.store_enter.usecase

import com.facebook.login.LoginManager
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.GuestCartServiceProvider
import th.co.talsabex.topsbox.base.provider.PreferenceProvider

class LogoutUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val guestCartServiceProvider: GuestCartServiceProvider,
    private val updateLocalGuestCartIdUseCase: UpdateLocalGuestCartIdUseCase,
    private val preferenceProvider: PreferenceProvider
) {

    /**
     * Order: a guest cart is created, its id is saved through UpdateLocalGuestCartIdUseCase, and
     * then logout runs. The result emits the new cart id. If cart creation or saving fails, the
     * error propagates and neither the login session nor the profile is cleared.
     */
    fun execute(): Single<String> {
        return guestCartServiceProvider.createCart()
            .flatMap(updateLocalGuestCartIdUseCase::execute)
            .flatMap {
                // The callable's return value is ignored. toSingleDefault passes the cart id from
                // the previous step through once both calls finish.
                Completable.fromCallable {
                    loginManager.logOut()
                    preferenceProvider.clearProfile()
                }.toSingleDefault(it)
            }
    }
}
