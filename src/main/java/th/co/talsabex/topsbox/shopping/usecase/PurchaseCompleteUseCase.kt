/*
 * Marks the stored app state as purchase complete under a fixed site code. The DAO write runs only
 * when the returned Completable is subscribed, and a thrown exception becomes its error.
 */
package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.constant.AppState

class PurchaseCompleteUseCase @Inject constructor(
    private val appStateDao: TopsBoxAppStateDao
) {
    fun execute(): Completable {
        return Completable.fromAction {
            appStateDao.updateAppState(TopsBoxAppState(appCurrentState = AppState.PURCHASE_COMPLETE, siteCode = "default"))
        }
    }

}
