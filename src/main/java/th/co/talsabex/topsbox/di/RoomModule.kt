/*
 * Provides one Room database stored under the name "topsbox" as a singleton, and takes its
 * app-state DAO from that same instance.
 */
package th.co.talsabex.topsbox.di

import android.app.Application

import androidx.room.Room

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import th.co.talsabex.topsbox.base.database.TopsBoxDatabase
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao

@Module
class RoomModule {

    @Provides
    @Singleton
    fun provideTopsBoxDatabase(application: Application): TopsBoxDatabase {
        return Room.databaseBuilder(application, TopsBoxDatabase::class.java, "topsbox")
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Singleton
    fun provideTopsBoxAppStateDao(topsBoxDatabase: TopsBoxDatabase): TopsBoxAppStateDao {
        return topsBoxDatabase.topsBoxAppStateDao()
    }

    companion object {
        private val logTag: String = RoomModule::class.java.simpleName
    }
}
