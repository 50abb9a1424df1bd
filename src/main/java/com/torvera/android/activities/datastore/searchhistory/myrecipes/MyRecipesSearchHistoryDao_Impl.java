/*
 * Stores and reads keyword search history in the my_recipes_search_history table, whose rows hold
 * only an id and a keyword. Each method hands a Callable to CoroutinesRoom.execute so the work
 * runs as a suspend call. Writes pass true and wrap their single statement in an explicit
 * transaction, while reads pass false along with a CancellationSignal. All methods share one
 * RoomDatabase and statements built once in the constructor, which are acquired and released
 * around each use. Lists come back newest first, treating a higher id as newer.
 */
package com.torvera.android.activities.datastore.searchhistory.myrecipes;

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

public final class MyRecipesSearchHistoryDao_Impl implements MyRecipesSearchHistoryDao {
  /**
   * Database that every statement and transaction below runs against; each statement object is
   * tied to it in the constructor.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MyRecipesSearchHistory> __insertionAdapterOfMyRecipesSearchHistory;

  /**
   * Each acquire on a SharedSQLiteStatement hands out a compiled statement that can be reused, and
   * release gives it back, so every acquire below is paired with a release in a finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearchRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MyRecipesSearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMyRecipesSearchHistory = new EntityInsertionAdapter<MyRecipesSearchHistory>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is turned into NULL so that SQLite assigns a new one.
        return "INSERT OR ABORT INTO `my_recipes_search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MyRecipesSearchHistory value) {
        // Index 1 binds the id and index 2 binds the keyword, matching the column order in the
        // INSERT; with an id of 0 the row gets a fresh id from SQLite.
        statement.bindLong(1, value.getId());
        statement.bindString(2, value.getKeyword());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from my_recipes_search_history where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is an exact match on the whole keyword, unlike the substring LIKE search in
        // getByKeyword.
        final String _query = "delete from my_recipes_search_history where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSearchRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the newest entries, up to the bound limit.
        final String _query = "delete from my_recipes_search_history where id not in (select id from my_recipes_search_history order by id desc limit ?)";
        // With ids 1 to 5 and a limit of 3, the subquery yields 5, 4 and 3, so rows 1 and 2 are
        // deleted. A limit of 0 empties the table. A negative limit has no upper bound in SQLite,
        // so nothing is deleted.
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from my_recipes_search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final MyRecipesSearchHistory searchHistory,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the callable on Room's transaction executor. The returned Object is the
    // suspend-call result, which may be the coroutine suspension marker rather than Unit.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // INSERT OR ABORT throws on a constraint violation. That skips setTransactionSuccessful,
          // so endTransaction rolls the insert back and the exception reaches the caller.
          __insertionAdapterOfMyRecipesSearchHistory.insert(searchHistory);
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
        // The id stays bound on the shared statement until release, so the outer finally must run
        // even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
          __db.beginTransaction();
          try {
            // Deleting an id that is not present removes zero rows and is not an error; the
            // affected-row count is discarded.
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
        // The int limit is bound as a long; it decides how many of the highest ids survive.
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
        // There is nothing to bind, because this statement removes every row.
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
  public Object fetchAll(final Continuation<? super List<MyRecipesSearchHistory>> continuation) {
    final String _sql = "select id, keyword from my_recipes_search_history order by id desc";
    // The query object is taken from Room's pool with zero arguments. It is released inside the
    // callable's finally block, after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false opens no transaction for this read, and the CancellationSignal lets cancelling
    // the coroutine cancel the running query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyRecipesSearchHistory>>() {
      @Override
      public List<MyRecipesSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The list is sized from getCount so it does not regrow. Columns are read by position, 0
          // for id and 1 for keyword, following the select list.
          final List<MyRecipesSearchHistory> _result = new ArrayList<MyRecipesSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyRecipesSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(1);
            _item = new MyRecipesSearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Both calls run even if mapping a row throws, so neither the cursor nor the pooled
          // query is left open.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByKeyword(final String keyword, final int limit,
      final Continuation<? super List<MyRecipesSearchHistory>> continuation) {
    // The keyword is matched as a substring: "cake" builds the pattern %cake% and matches
    // "cheesecake". An empty keyword gives %% and matches every row. Any % or _ inside the keyword
    // acts as a wildcard because nothing escapes it, and SQLite's LIKE ignores ASCII letter case
    // by default.
    final String _sql = "select id, keyword from my_recipes_search_history where keyword like '%' || ? || '%' order by id desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, keyword);
    _argIndex = 2;
    // At most limit rows come back, newest first; a negative limit removes the upper bound.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<MyRecipesSearchHistory>>() {
      @Override
      public List<MyRecipesSearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<MyRecipesSearchHistory> _result = new ArrayList<MyRecipesSearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MyRecipesSearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(0);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(1);
            _item = new MyRecipesSearchHistory(_tmpId,_tmpKeyword);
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
   * Returns an empty list because each column maps straight to a long or a String, so no type
   * converter is needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
