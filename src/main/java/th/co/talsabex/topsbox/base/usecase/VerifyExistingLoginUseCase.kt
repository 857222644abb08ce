/*
 * Validates a token through the provider, then labels the result by comparing email with the
 * stored preference email.
 */
package th.co.talsabex.topsbox.base.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxVerifyLoginResult
import th.co.talsabex.topsbox.base.provider.PreferenceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class VerifyExistingLoginUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
                                                     private val preferenceProvider: PreferenceProvider) {
    fun execute(email: String, customerId: Int, token: String): Single<TopsBoxVerifyLoginResult> {
        return topsBoxUserServiceProvider
            .validateToken(email, customerId, token)
            .andThen(Single.just(if (email == preferenceProvider.email) {
                TopsBoxVerifyLoginResult.Existing(email, preferenceProvider.email, token)
            } else {
                TopsBoxVerifyLoginResult.Non(email, token)
            }))
            .onErrorReturn {
                TopsBoxVerifyLoginResult.TokenExpire(email)
            }
    }
}
