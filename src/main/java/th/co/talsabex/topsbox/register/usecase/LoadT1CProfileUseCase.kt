/*
 * Subscribes to the profile lookup and the existing-account check together via zip, then lets
 * ResultSelector choose between Existing and New.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.TopsBoxCustomerCheck
import th.co.talsabex.topsbox.base.model.request.T1CProfileRequest
import th.co.talsabex.topsbox.register.model.T1CProfileResult

class LoadT1CProfileUseCase @Inject constructor(
        private val checkT1CProfileUseCase: CheckT1CProfileUseCase,
        private val checkExistingUserUseCase: CheckExistingUserUseCase
) {

    fun execute(t1CProfileRequest: T1CProfileRequest): Single<T1CProfileResult> = Singles.zip(
            checkT1CProfileUseCase.execute(t1CProfileRequest).onErrorResumeNext(DuplicateCheckFallback(t1CProfileRequest)),
            checkExistingUserUseCase.execute(t1CProfileRequest).onErrorReturnItem(TopsBoxCustomerCheck())
    ).map(ResultSelector)
}
