/*
 * Asks the user service whether an account already exists for the identifier, choosing the
 * endpoint by request type. A citizen ID has no direct endpoint, so it is first resolved to a card
 * number through the member service.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxCustomerCheck
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest
import th.co.talsabex.topsbox.base.provider.T1CServiceProvider
import th.co.talsabex.topsbox.base.provider.TopsBoxUserServiceProvider

class CheckExistingUserUseCase @Inject constructor(
        private val t1CServiceProvider: T1CServiceProvider,
        private val topsBoxUserServiceProvider: TopsBoxUserServiceProvider
) {

    fun execute(t1CProfileRequest: T1CProfileRequest): Single<TopsBoxCustomerCheck> {
        return when (t1CProfileRequest) {
            is T1CProfileRequest.T1CMobileNo -> {
                topsBoxUserServiceProvider.t1cMobileNo(t1CProfileRequest.mobileNo)
            }
            is T1CProfileRequest.T1CCitizenId -> {
                // The two calls run in sequence. If the citizen ID lookup fails, the card check
                // never runs and that error propagates.
                t1CServiceProvider.t1cCitizenId(t1CProfileRequest.id)
                        .flatMap {
                            topsBoxUserServiceProvider.t1cCardNo(it.cardNo)
                        }
            }
            is T1CProfileRequest.T1CCardNo -> {
                topsBoxUserServiceProvider.t1cCardNo(t1CProfileRequest.cardNo)
            }
            is T1CProfileRequest.T1CUnknown -> {
                // LoadT1CProfileUseCase replaces this error with an empty TopsBoxCustomerCheck.
                Single.error(Throwable("error_t1c_unknown"))
            }
        }
    }
}
