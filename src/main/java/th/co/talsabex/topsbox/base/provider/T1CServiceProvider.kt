/*
 * Passes calls straight to T1CService, which looks up a T1CProfile by mobile number, card number
 * or citizen id. Each result comes back from the service unchanged as a Single.
 */
package th.co.talsabex.topsbox.base.provider

import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.service.T1CService

@Singleton
class T1CServiceProvider @Inject constructor(
        private val t1CService: T1CService) {

    fun t1cMobileNo(mobileNo: String): Single<T1CProfile> {
        return t1CService.t1cMobile(mobileNo)
    }

    fun t1cCardNo(cardNo: String): Single<T1CProfile> {
        return t1CService.t1cCardNo(cardNo)
    }

    fun t1cCitizenId(id: String): Single<T1CProfile> {
        return t1CService.t1cCitizenId(id)
    }
}
