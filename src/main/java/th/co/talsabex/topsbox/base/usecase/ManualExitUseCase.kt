/*
 * Resets the stored app state to ENTER with site code "default".
 */
package th.co.talsabex.topsbox.base.usecase

import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.constant.AppState

class ManualExitUseCase @Inject constructor(private val topsBoxAppStateDao: TopsBoxAppStateDao) {
    fun execute(): Completable {
        // fromCallable delays the DAO write until subscription and turns any exception it throws
        // into onError.
        return Completable.fromCallable {
            topsBoxAppStateDao.updateAppState(
                TopsBoxAppState(
                    appCurrentState = AppState.ENTER,
                    siteCode = "default"
                )
            )
        }
    }
}
