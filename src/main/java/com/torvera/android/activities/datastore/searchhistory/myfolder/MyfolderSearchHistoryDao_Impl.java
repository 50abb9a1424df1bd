/*
 * Stores and reads keywords in the myfolder_search_history table through Room, in the same shape
 * as the general search history store, plus a substring lookup. Every method follows the Kotlin
 * suspend-function form, returning Object and completing through the supplied Continuation. The
 * constructor compiles an insert adapter and four shared delete statements. Writes borrow a
 * statement, bind it, execute it inside a transaction and release it. fetchAll and getByKeyword
 * each build a one-off query, read the cursor into MyfolderSearchHistory objects with the highest
 * id first, and release the query when done.
 */
package com.torvera.android.activities.datastore.searchhistory.myfolder;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class MyfolderSearchHistoryDao_Impl implements MyfolderSearchHistoryDao {
  /**
   * Shared database handle on which all statements are compiled and all transactions are opened.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyfolderSearchHistory> __insertionAdapterOfMyfolderSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearchRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyfolderSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyfolderSearchHistory = new EntityInsertionAdapter<MyfolderSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // nullif maps an id of 0 to NULL, so a fresh entity carrying id 0 is inserted without an
        // explicit key. OR ABORT turns a constraint clash into an exception, which leaves the
        // enclosing transaction unmarked so it rolls back.
        return "INSERT OR ABORT INTO `myfolder_search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MyfolderSearchHistory value) {
        // Position 1 takes the id and position 2 the keyword, matching the column order in the
        // query above.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKeyword());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from myfolder_search_history where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from myfolder_search_history where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSearchRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps the limit rows with the largest ids and deletes every other row. For example, ids
        // 4, 9, 12 and 15 with limit 2 keep 12 and 15 and remove 4 and 9. A limit of 0 clears the
        // table, while a negative limit is treated by SQLite as unbounded and removes nothing.
        final String _query = "delete from myfolder_search_history where id not in (select id from myfolder_search_history order by id desc limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from myfolder_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MyfolderSearchHistory myfolderSearchHistory,
      final Continuation<? super Unit> continuation) {
    // Passing true runs this as a write in a transaction context. The explicit begin and end
    // ensure a failed insert is undone, because setTransactionSuccessful is reached only when
    // insert returns normally.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMyfolderSearchHistory.insert(myfolderSearchHistory);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final long id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowing the compiled statement avoids recompiling the SQL on each call. The outer
        // finally returns it even when the delete or transaction fails, and a later call rebinds
        // it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByKeyword(final String keyword, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByKeyword.acquire();
        // The keyword is matched with =, so only rows whose keyword equals it exactly are removed,
        // unlike the pattern match in getByKeyword.
        _stmt.bindString(1, keyword);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByKeyword.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteOldSearchRecords(final int limit, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldSearchRecords.acquire();
        _stmt.bindLong(1, limit);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteOldSearchRecords.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // With no placeholders, the statement runs as-is and removes every row in one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object fetchAll(final Continuation<? super List<MyfolderSearchHistory>> continuation) {
    // Newest entries, meaning the highest ids, come first in the result list.
    final String _sql = "select id, keyword from myfolder_search_history order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false marks this as a read that Room does not wrap in a transaction. The cancellation signal
    // travels with the callable into CoroutinesRoom.execute.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyfolderSearchHistory>>() {
      @Override
      public List<MyfolderSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These indexes are tied to the select order, id then keyword.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfKeyword = 1;
          final List<MyfolderSearchHistory> _result = new ArrayList<MyfolderSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyfolderSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new MyfolderSearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query in finally keeps both from leaking when a
          // row fails to map. After release, the query object belongs to Room's pool again.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByKeyword(final String keyword, final int limit,
      final Continuation<? super List<MyfolderSearchHistory>> continuation) {
    // Wrapping the bound keyword in % matches it anywhere inside the stored keyword: keyword "cat"
    // with limit 5 returns up to five rows such as "concat" or "cats", newest first. Any % or _
    // inside the keyword also acts as a wildcard, and SQLite LIKE ignores ASCII case by default.
    final String _sql = "select id, keyword from myfolder_search_history where keyword like '%' || ? || '%' order by id desc limit ?";
    // Two arguments are reserved because the SQL has two placeholders, bound next in order:
    // keyword, then limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, keyword);
    // Binding happens on the caller's thread before execute, so the query is fully prepared when
    // the callable runs.
    _statement.bindLong(2, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyfolderSearchHistory>>() {
      @Override
      public List<MyfolderSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfKeyword = 1;
          // Pre-sizing from getCount means an empty match returns an empty list, never null.
          final List<MyfolderSearchHistory> _result = new ArrayList<MyfolderSearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final MyfolderSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new MyfolderSearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // No type converters are required, because both columns map directly to long and String.
    return Collections.emptyList();
  }
}
