/*
 * Requests a password reset for the given email. Any failure is rewritten into a Throwable whose
 * message is the error field produced by APIErrorProvider, so callers see that converted text
 * instead of the original exception.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.provider.APIErrorProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class ForgetPasswordUseCase @Inject constructor(private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider,
                                                private val apiErrorProvider: APIErrorProvider) {

    fun execute(email: String): Completable {
        return topsBoxUserServiceProvider.forgetPassword(email)
                .onErrorResumeNext { throwable ->
                    Completable.error(Throwable(apiErrorProvider.convert(throwable).error))
                }
    }
}
