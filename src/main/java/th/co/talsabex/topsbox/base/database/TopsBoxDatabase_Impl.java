/*
 * Room database implementation for schema version 1, with one entity table, appState, holding
 * three non-null text columns keyed by primaryKey. createOpenHelper builds an open helper whose
 * delegate creates, drops, validates and opens that schema and passes lifecycle events to the
 * registered callbacks. createInvalidationTracker watches appState for changes, clearAllTables
 * empties it, and topsBoxAppStateDao builds the DAO on first use and returns that same instance
 * afterwards.
 */
package th.co.talsabex.topsbox.base.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao;
import th.co.talsabex.topsbox.base.database.dao.TopsBoxAppStateDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopsBoxDatabase_Impl extends TopsBoxDatabase {
  // Volatile so a DAO published inside the synchronized block is fully visible to threads that
  // read it on the unlocked fast path.
  private volatile TopsBoxAppStateDao _topsBoxAppStateDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; the two strings after the delegate are RoomOpenHelper's
    // identity and legacy hashes, both the same value that createAllTables records in
    // room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `appState` (`primaryKey` TEXT NOT NULL, `appCurrentState` TEXT NOT NULL, `siteCode` TEXT NOT NULL, PRIMARY KEY(`primaryKey`))");
        // room_master_table keeps the schema identity hash in the database file, so a later open
        // can tell whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd92397e9769f92f2206a393607adc6bc')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only appState is dropped; the registered callbacks are then told that a destructive
        // migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `appState`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so the invalidation tracker setup and the callbacks that follow
        // work on this opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before any migration step.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected layout: each Column gives name, type, not-null flag and position in the primary
        // key (1 for primaryKey, 0 for the two columns outside it), with no default value.
        final HashMap<String, TableInfo.Column> _columnsAppState = new HashMap<String, TableInfo.Column>(3);
        _columnsAppState.put("primaryKey", new TableInfo.Column("primaryKey", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppState.put("appCurrentState", new TableInfo.Column("appCurrentState", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppState.put("siteCode", new TableInfo.Column("siteCode", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppState = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppState = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppState = new TableInfo("appState", _columnsAppState, _foreignKeysAppState, _indicesAppState);
        final TableInfo _existingAppState = TableInfo.read(_db, "appState");
        // Any difference from the live table, such as a missing column, a nullable siteCode or
        // another primary key, fails validation with a message listing the expected and the found
        // table.
        if (! _infoAppState.equals(_existingAppState)) {
          return new RoomOpenHelper.ValidationResult(false, "appState(th.co.talsabex.topsbox.base.model.TopsBoxAppState).\n"
                  + " Expected:\n" + _infoAppState + "\n"
                  + " Found:\n" + _existingAppState);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "d92397e9769f92f2206a393607adc6bc", "d92397e9769f92f2206a393607adc6bc");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables or views are mapped, so appState is the only table observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "appState");
  }

  @Override
  public void clearAllTables() {
    // Fails before any work is done when called on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `appState`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint and VACUUM are in finally, so they run even if the delete threw; VACUUM is
      // skipped while an enclosing transaction is still open, since SQLite does not allow VACUUM
      // inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TopsBoxAppStateDao topsBoxAppStateDao() {
    // Double-checked: once the DAO exists, the first read returns it without locking; the second
    // check under the lock ensures only one DAO is built when two threads arrive together.
    if (_topsBoxAppStateDao != null) {
      return _topsBoxAppStateDao;
    } else {
      synchronized(this) {
        if(_topsBoxAppStateDao == null) {
          _topsBoxAppStateDao = new TopsBoxAppStateDao_Impl(this);
        }
        return _topsBoxAppStateDao;
      }
    }
  }
}
