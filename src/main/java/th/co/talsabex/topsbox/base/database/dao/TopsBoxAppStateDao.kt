/*
 * Room queries for the single app-state row under the fixed key 'app_state'. The row can be read
 * once, or as a Flowable that Room re-emits whenever the table changes. updateAppState inserts
 * with REPLACE, so it overwrites any row that already has the same key.
 */
package th.co.talsabex.topsbox.base.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import th.co.talsabex.topsbox.base.model.TopsBoxAppState

@Dao
interface TopsBoxAppStateDao {
    @Query("SELECT * FROM appState WHERE primaryKey = 'app_state'")
    fun currentAppState(): TopsBoxAppState?

    @Query("SELECT * FROM appState WHERE primaryKey = 'app_state'")
    fun currentAppStateFlowable(): Flowable<TopsBoxAppState>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateAppState(topsBoxAppState: TopsBoxAppState)
}
