package th.co.talsabex.topsbox.shopping.usecase

import io.reactivex.Completable
import javax.inject.Inject
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import th.co.talsabex.topsbox.base.model.constant.AppState

class ResetToEnterUseCase @Inject constructor(
    private val appStateDao: TopsBoxAppStateDao
) {
    fun execute(): Completable {
        // Runs only on subscribe. It replaces whatever state sits under "default", including
        // PURCHASE_COMPLETE.
        return Completable.fromAction {
            appStateDao.updateAppState(TopsBoxAppState(appCurrentState = AppState.ENTER, siteCode = "default"))
        }
    }

}
