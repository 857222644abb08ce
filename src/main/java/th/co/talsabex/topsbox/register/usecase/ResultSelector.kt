/*
 * Combines the zipped profile and account check into one result.
 */
package th.co.talsabex.topsbox.register.usecase

import io.reactivex.functions.Function
import kotlin.Pair
import th.co.talsabex.topsbox.base.model.T1CProfile
import th.co.talsabex.topsbox.base.model.TopsBoxCustomerCheck
import th.co.talsabex.topsbox.register.model.T1CProfileResult

internal object ResultSelector : Function<Pair<T1CProfile, TopsBoxCustomerCheck>, T1CProfileResult> {
    override fun apply(pair: Pair<T1CProfile, TopsBoxCustomerCheck>): T1CProfileResult {
        val (profile, check) = pair
        // An existing account wins even when a profile was also found. With neither, the stream
        // fails with error_t1c_unknown.
        return when {
            check.isExist() -> {
                T1CProfileResult.Existing(check)
            }
            profile.isExist -> {
                T1CProfileResult.New(profile)
            }
            else -> throw Throwable("error_t1c_unknown")
        }
    }
}
