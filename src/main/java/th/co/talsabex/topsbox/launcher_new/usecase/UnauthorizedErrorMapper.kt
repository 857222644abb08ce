/*
 * Turns an HTTP 401 into a plain Throwable whose message is LoadProfileUseCase.ERROR_UNAUTHORIZED,
 * dropping the original exception; every other error is re-emitted unchanged.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import th.co.talsabex.topsbox.base.model.constant.UserType

internal object UnauthorizedErrorMapper : Function<Throwable, SingleSource<out UserType>> {
    override fun apply(t: Throwable): SingleSource<out UserType> {
        return if (t is HttpException) {
            if (t.code() == 401) {
                Single.error(Throwable(LoadProfileUseCase.ERROR_UNAUTHORIZED))
            } else {
                Single.error(t)
            }
        } else {
            Single.error(t)
        }
    }
}
