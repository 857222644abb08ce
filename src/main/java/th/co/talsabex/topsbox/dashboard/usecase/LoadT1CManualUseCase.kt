/*
 * Passes the T1C number straight to t1CManual and returns that Single unchanged, with no mapping
 * or error handling.
 */
package th.co.talsabex.topsbox.dashboard.usecase

import io.reactivex.Single
import javax.inject.Inject
import th.co.talsabex.topsbox.base.model.TopsBoxT1CInfo
import th.co.talsabex.topsbox.base.provider.CoolServiceProvider

class LoadT1CManualUseCase @Inject constructor(private val coolServiceProvider: CoolServiceProvider) {

    fun execute(t1CNo: String): Single<TopsBoxT1CInfo> {
        return coolServiceProvider.t1CManual(t1CNo)
    }
}
