/*
 * Stores and reads keyword search history in the tsukurepo_search_history table, whose rows hold
 * only an id and a keyword. Every method wraps its work in a Callable given to
 * CoroutinesRoom.execute, making it a suspend call. Writes pass true and run one statement inside
 * an explicit transaction, while reads pass false with a CancellationSignal and map cursor rows
 * into entities. One RoomDatabase and a set of statements built in the constructor are shared by
 * all methods, and each statement is acquired before use and released after. Results are ordered
 * by descending id, so the newest rows come first.
 */
package com.torvera.android.activities.datastore.searchhistory.tsukurepo;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class TsukurepoSearchHistoryDao_Impl implements TsukurepoSearchHistoryDao {
  /**
   * This is the single database used for every query and transaction here; the statements created
   * in the constructor are bound to it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TsukurepoSearchHistory> __insertionAdapterOfTsukurepoSearchHistory;

  /**
   * A SharedSQLiteStatement gives out a reusable compiled statement on acquire and takes it back
   * on release, so every acquire below has a matching release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearchRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public TsukurepoSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTsukurepoSearchHistory = new EntityInsertionAdapter<TsukurepoSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL so that SQLite assigns a new one.
        return "INSERT OR ABORT INTO `tsukurepo_search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, TsukurepoSearchHistory value) {
        // Position 1 takes the id and position 2 the keyword, matching the INSERT column list;
        // passing an id of 0 lets SQLite pick a new id.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getKeyword());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tsukurepo_search_history where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This removes only rows whose keyword equals the argument exactly, whereas getByKeyword
        // matches substrings with LIKE.
        final String _query = "delete from tsukurepo_search_history where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSearchRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the newest entries, up to the bound limit.
        final String _query = "delete from tsukurepo_search_history where id not in (select id from tsukurepo_search_history order by id desc limit ?)";
        // For ids 1 to 5 and a limit of 2, only 5 and 4 are kept and rows 1 to 3 go. A limit of 0
        // deletes everything, while a negative limit means no bound in SQLite and deletes nothing.
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tsukurepo_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final TsukurepoSearchHistory searchHistory,
      final Continuation<? super Unit> continuation) {
    // The true flag sends the work to Room's transaction executor. The Object returned is the
    // suspend-call result and can be the suspension marker instead of Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // On a constraint violation, INSERT OR ABORT throws before setTransactionSuccessful.
          // endTransaction then rolls back and the exception propagates to the caller.
          __insertionAdapterOfTsukurepoSearchHistory.insert(searchHistory);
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
        // The bound id remains on the shared statement until it is released, which is why release
        // sits in an outer finally.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // An id with no matching row deletes nothing and raises no error; the returned row
            // count is ignored.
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
        int _argIndex = 1;
        _stmt.bindString(_argIndex, keyword);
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
        int _argIndex = 1;
        // The int limit is bound as a long and sets how many of the highest ids are kept.
        _stmt.bindLong(_argIndex, limit);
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
        // No argument is bound, since this statement clears the whole table.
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
  public Object fetchAll(final Continuation<? super List<TsukurepoSearchHistory>> continuation) {
    final String _sql = "select id, keyword from tsukurepo_search_history order by id desc";
    // This pooled query has no arguments. Its release happens in the callable's finally block once
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // With false, no transaction wraps this read. The CancellationSignal stops the query if the
    // calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TsukurepoSearchHistory>>() {
      @Override
      public List<TsukurepoSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list capacity comes from getCount to avoid resizing. Column 0 is read as the id
          // and column 1 as the keyword, in select-list order.
          final List<TsukurepoSearchHistory> _result = new ArrayList<TsukurepoSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TsukurepoSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(1);
            _item = new TsukurepoSearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // These run even when building an item throws, so the cursor and the pooled query are
          // always given back.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByKeyword(final String keyword, final int limit,
      final Continuation<? super List<TsukurepoSearchHistory>> continuation) {
    // The search is a substring match: "soup" becomes %soup% and matches "miso soup". An empty
    // keyword gives %% and returns every row. Unescaped % or _ characters in the keyword act as
    // wildcards, and by default SQLite's LIKE treats ASCII letters without regard to case.
    final String _sql = "select id, keyword from tsukurepo_search_history where keyword like '%' || ? || '%' order by id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    // The limit caps the result count, newest first; a negative value leaves it unbounded.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<TsukurepoSearchHistory>>() {
      @Override
      public List<TsukurepoSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<TsukurepoSearchHistory> _result = new ArrayList<TsukurepoSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TsukurepoSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(1);
            _item = new TsukurepoSearchHistory(_tmpId,_tmpKeyword);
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

  /**
   * The list is empty because the id and keyword columns map directly to long and String, so no
   * type converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
