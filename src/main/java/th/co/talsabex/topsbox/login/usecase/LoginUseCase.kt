/*
 * Exchanges a temporary token for a user token, fetches that user's profile, and builds a
 * TopsBoxCustomer that carries the login token. The customer then passes through the local profile
 * update, the cart id check and the OneSignal tag update, strictly in that order. Each step starts
 * only after the one before it succeeds, and any error ends the returned Single without running
 * the later steps.
 */
package th.co.talsabex.topsbox.login.usecase

import io.reactivex.Single
import io.reactivex.functions.Function
import tech.valteno.mmonetworking.model.Customer
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val topsUserServiceProvider: TopsBoxUserServiceProvider,
    private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
    private val validateCartIdUseCase: ValidateCartIdUseCase,
    private val updateOneSignalTagsUseCase: UpdateOneSignalTagsUseCase
) {
    fun execute(
        tempToken: String
    ): Single<TopsBoxCustomer> {
        return topsUserServiceProvider.login(tempToken)
            .flatMap { userToken ->
                topsUserServiceProvider.userProfile(userToken)
                    .map(TokenCustomerPairer(userToken))
                    .map(PairToCustomerMapper)
                    .flatMap(updateLocalUserProfileUseCase::execute)
                    .flatMap { validateCartIdUseCase.execute().toSingleDefault(it) }
                    .flatMap { updateOneSignalTagsUseCase.execute(it).toSingleDefault(it) }
            }
    }

    private object PairToCustomerMapper : Function<Pair<String, Customer>, TopsBoxCustomer> {
        override fun apply(
            it: Pair<String, Customer>
        ): TopsBoxCustomer {
            // userToken is overwritten with the token from login, whatever createFrom set.
            return TopsBoxCustomer
                .createFrom(it.second)
                .copy(userToken = it.first)
        }
    }

    /**
     * A new pairer is built for each login call, holding that call's token.
     */
    private class TokenCustomerPairer(private val token: String) :
        Function<Customer, Pair<String, Customer>> {
        override fun apply(
            it: Customer
        ): Pair<String, Customer> {
            return Pair(token, it)
        }
    }
}
