/*
 * Returns the DAO's app-state Flowable unchanged, with no scheduling, filtering or mapping added.
 */
package th.co.talsabex.topsbox.base.usecase

import io.reactivex.Flowable
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState
import javax.inject.Inject

class LoadTopsBoxAppStateUseCase @Inject constructor(private val topsBoxAppStateDao: TopsBoxAppStateDao) {
    fun execute(): Flowable<TopsBoxAppState> {
        return topsBoxAppStateDao.currentAppStateFlowable()
    }
}
