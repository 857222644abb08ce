/*
 * Exposes the provider's health check as a Completable, passing its completion or error through
 * unchanged.
 */
package th.co.talsabex.topsbox.launcher_new.usecase

import io.reactivex.Completable
import th.co.talsabex.topsbox.base.provider.ChickenLittleServiceProvider
import javax.inject.Inject

class ChickenLittleHealthCheckUseCase @Inject constructor(
    private val chickenLittleServiceProvider: ChickenLittleServiceProvider
) {

    fun execute(): Completable {
        return chickenLittleServiceProvider.healthCheck()
    }
}
