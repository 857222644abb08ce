/*
 * Declares the Room database with a single app-state entity table, converts AppState columns
 * through AppStateTypeConverter, and exposes the DAO used to read and write that table.
 */
package th.co.talsabex.topsbox.base.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import th.co.talsabex.topsbox.base.database.converter.AppStateTypeConverter
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao
import th.co.talsabex.topsbox.base.model.TopsBoxAppState

@Database(entities = [TopsBoxAppState::class], version = 1)
@TypeConverters(AppStateTypeConverter::class)
abstract class TopsBoxDatabase : RoomDatabase() {
    abstract fun topsBoxAppStateDao(): TopsBoxAppStateDao
}
