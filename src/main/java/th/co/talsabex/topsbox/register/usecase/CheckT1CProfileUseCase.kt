/*
 * Fetches the member profile from the member service, mapping each request type to its own lookup
 * call.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider

class CheckT1CProfileUseCase @Inject constructor(private val t1CServiceProvider: T1CServiceProvider) {

    fun execute(t1CProfileRequest: T1CProfileRequest): Single<T1CProfile> {
        // Unlike CheckExistingUserUseCase, a citizen ID is looked up directly here. The unknown
        // case fails with an upper-case message key rather than the lower-case one used elsewhere.
        return when (t1CProfileRequest) {
            is T1CProfileRequest.T1CMobileNo -> t1CServiceProvider.t1cMobileNo(t1CProfileRequest.mobileNo)
            is T1CProfileRequest.T1CCitizenId -> t1CServiceProvider.t1cCitizenId(t1CProfileRequest.id)
            is T1CProfileRequest.T1CCardNo -> t1CServiceProvider.t1cCardNo(t1CProfileRequest.cardNo)
            is T1CProfileRequest.T1CUnknown -> Single.error(Throwable("ERROR_T1C_UNKNOWN"))
        }
    }
}
