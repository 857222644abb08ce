/*
 * Passes the email straight to the user service and returns its boolean unchanged, with no
 * validation or error mapping here.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class CheckEmailUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider) {

    fun execute(email: String): Single<Boolean> {
        return topsBoxUserServiceProvider.checkEmail(email)
    }
}
