/*
 * Logs a user in by trading a temporary token for a user token, then builds and stores the
 * customer. The steps run strictly in sequence: login, profile fetch with that user token, mapping
 * into a TopsBoxCustomer that carries the user token, local profile update, then cart id
 * validation. An error at any step ends the returned Single with that error.
 */
package th.co.talsabex.topsbox.t1p_login.usecase

import io.reactivex.Single
import th.co.talsabex.topsbox.base.model.TopsBoxCustomer
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider
import th.co.talsabex.topsbox.launcher_new.usecase.UpdateLocalUserProfileUseCase
import th.co.talsabex.topsbox.launcher_new.usecase.ValidateCartIdUseCase
import javax.inject.Inject

class T1PLoginUseCase @Inject constructor(
  private val topsUserServiceProvider: TopsBoxUserServiceProvider,
  private val updateLocalUserProfileUseCase: UpdateLocalUserProfileUseCase,
  private val validateCartIdUseCase: ValidateCartIdUseCase
) {
  fun execute(tempToken: String): Single<TopsBoxCustomer> {
    // The cart check emits no value of its own, so toSingleDefault re-emits the customer returned
    // by the local update once the check completes.
    return topsUserServiceProvider.login(tempToken)
      .flatMap { userToken ->
        topsUserServiceProvider.userProfile(userToken)
          .map(PairWithTokenMapper(userToken))
          .map(PairToCustomerMapper)
          .flatMap { updateLocalUserProfileUseCase.execute(it) }
          .flatMap { topsBoxCustomer ->
            validateCartIdUseCase.execute()
              .toSingleDefault(topsBoxCustomer)
          }
      }
  }
}
