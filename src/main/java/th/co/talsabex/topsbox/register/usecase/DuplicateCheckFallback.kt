/*
 * Error handler for the profile lookup in LoadT1CProfileUseCase.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function
import retrofit2.HttpException
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest

internal class DuplicateCheckFallback(private val request: T1CProfileRequest) : Function<Throwable, SingleSource<out T1CProfile>> {
    override fun apply(it: Throwable): SingleSource<out T1CProfile> {
        // Only a 401 on a mobile number lookup stays an error. Any other failure continues as an
        // empty T1CProfile so the zip can still complete.
        return if (it is HttpException && it.code() == 401 && request is T1CProfileRequest.T1CMobileNo) {
            Single.error(Throwable("error_t1c_duplicate"))
        } else {
            Single.just(T1CProfile())
        }
    }
}
