/*
 * Keeps a single app-state record in Room's `appState` table and reads it back. Writes go through
 * an insertion adapter that binds the three columns, turning the AppState enum into text with
 * AppStateTypeConverter. Reads select the row whose primaryKey is the fixed value 'app_state' and
 * convert the text back to AppState. currentAppState reads once on the calling thread.
 * currentAppStateFlowable runs the same query again whenever Room sees a change to `appState`.
 * Both readers share the constructor's database and the same row-to-object mapping.
 */
package th.co.talsabex.topsbox.base.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

import th.co.talsabex.topsbox.base.database.converter.AppStateTypeConverter;
import th.co.talsabex.topsbox.base.model.TopsBoxAppState;
import th.co.talsabex.topsbox.base.model.constant.AppState;

@SuppressWarnings("unchecked")
public final class TopsBoxAppStateDao_Impl implements TopsBoxAppStateDao {
  /**
   * Shared by every method; queries, transactions and the Flowable's table-change tracking all go
   * through this one database.
   */
  private final RoomDatabase database;

  /**
   * Holds the compiled INSERT statement and the binding logic used by updateAppState; it is a raw
   * type, so the element type is not checked at the call site.
   */
  private final EntityInsertionAdapter insertionAdapter;

  public TopsBoxAppStateDao_Impl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<TopsBoxAppState>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a save with an existing primaryKey overwrite that row instead of
        // failing. Repeated saves under 'app_state' therefore leave one row with that key.
        return "INSERT OR REPLACE INTO `appState`(`primaryKey`,`appCurrentState`,`siteCode`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TopsBoxAppState value) {
        // Placeholders are 1-based and follow the column order in createQuery. Nulls go through
        // bindNull because bindString does not accept null.
        if (value.getPrimaryKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPrimaryKey());
        }
        String _tmp;
        // The enum is stored as the converter's string; if the converter returns null, the column
        // is stored as SQL NULL.
        _tmp = AppStateTypeConverter.fromAppState(value.getAppCurrentState());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (value.getSiteCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSiteCode());
        }
      }
    };
  }

  @Override
  public TopsBoxAppState currentAppState() {
    // The key is written into the SQL, so only a row saved with primaryKey exactly 'app_state' is
    // ever read; rows with other keys are ignored.
    final String _sql = "SELECT * FROM appState WHERE primaryKey = 'app_state'";
    // The argument count is 0 because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    // With false, the cursor is read directly and not copied first.
    final Cursor _cursor = DBUtil.query(database, _statement, false);
    try {
      // Columns are found by name, so the mapping does not depend on column order; a missing
      // column throws.
      final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
      final int _cursorIndexOfAppCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "appCurrentState");
      final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
      final TopsBoxAppState _result;
      // Only the first row is mapped; an empty result returns null.
      if(_cursor.moveToFirst()) {
        final String _tmpPrimaryKey;
        _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
        final AppState _tmpAppCurrentState;
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfAppCurrentState);
        _tmpAppCurrentState = AppStateTypeConverter.toAppState(_tmp);
        final String _tmpSiteCode;
        _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
        _result = new TopsBoxAppState(_tmpPrimaryKey,_tmpAppCurrentState,_tmpSiteCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flowable<TopsBoxAppState> currentAppStateFlowable() {
    final String _sql = "SELECT * FROM appState WHERE primaryKey = 'app_state'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells Room which changes re-run call(). The false flag means each query runs
    // outside a transaction.
    return RxRoom.createFlowable(database, false, new String[]{"appState"}, new Callable<TopsBoxAppState>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public TopsBoxAppState call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false);
        try {
          final int _cursorIndexOfPrimaryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryKey");
          final int _cursorIndexOfAppCurrentState = CursorUtil.getColumnIndexOrThrow(_cursor, "appCurrentState");
          final int _cursorIndexOfSiteCode = CursorUtil.getColumnIndexOrThrow(_cursor, "siteCode");
          final TopsBoxAppState _result;
          if(_cursor.moveToFirst()) {
            final String _tmpPrimaryKey;
            _tmpPrimaryKey = _cursor.getString(_cursorIndexOfPrimaryKey);
            final AppState _tmpAppCurrentState;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfAppCurrentState);
            _tmpAppCurrentState = AppStateTypeConverter.toAppState(_tmp);
            final String _tmpSiteCode;
            _tmpSiteCode = _cursor.getString(_cursorIndexOfSiteCode);
            _result = new TopsBoxAppState(_tmpPrimaryKey,_tmpAppCurrentState,_tmpSiteCode);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must stay usable for the next re-run.
          _cursor.close();
        }
      }
    });
  }

  @Override
  public void updateAppState(final TopsBoxAppState appState) {
    // endTransaction commits only if setTransactionSuccessful was reached; an exception from
    // insert rolls the write back.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      insertionAdapter.insert(appState);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }
}
