/*
 * Stores and reads keywords in the search_history table through Room, exposing each operation in
 * the Kotlin suspend-function form, where every method returns Object and completes through the
 * given Continuation. The constructor compiles one insert adapter and four reusable delete
 * statements against the shared database handle. Each write method borrows its statement, binds
 * arguments, runs it inside a transaction through CoroutinesRoom.execute and then hands the
 * statement back. fetchAll instead builds a fresh query and maps cursor rows into SearchHistory
 * objects, newest id first.
 */
package com.torvera.android.activities.datastore.searchhistory;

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

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Database handle that every adapter, statement and transaction in this class is built on and
   * runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SearchHistory> __insertionAdapterOfSearchHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByKeyword;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOldSearchRecords;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR ABORT makes a constraint conflict throw, so insert() never marks its
        // transaction successful and the row is rolled back. nullif turns an id of 0 into NULL, so
        // an entity created with id 0 is written without an explicit key value.
        return "INSERT OR ABORT INTO `search_history` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // Bind positions follow the column list: 1 is id, 2 is keyword.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getKeyword());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from search_history where id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByKeyword = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from search_history where keyword = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOldSearchRecords = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Keeps only the newest rows by id: with ids 1 to 10 and limit 3, the subquery yields 8, 9
        // and 10, so ids 1 to 7 are deleted. A limit of 0 empties the table, and a negative limit
        // means no bound in SQLite, so nothing is deleted.
        final String _query = "delete from search_history where id not in (select id from search_history order by id desc limit ?)";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from search_history";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final SearchHistory searchHistory, final Continuation<? super Unit> continuation) {
    // The true flag marks this as a write run in a transaction context, and the callable still
    // brackets the insert with its own transaction. An exception skips setTransactionSuccessful,
    // so endTransaction rolls the insert back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchHistory.insert(searchHistory);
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
        // The statement is acquired and bound outside the transaction and released in the outer
        // finally, so it returns to the shared slot whether or not the delete throws.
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
        // The int limit is widened to a long for binding, so any int value is bound exactly as
        // given.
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
        // This statement has no placeholders, so nothing is bound before it runs.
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
  public Object fetchAll(final Continuation<? super List<SearchHistory>> continuation) {
    // Rows come back with the highest id first, the same order deleteOldSearchRecords uses to
    // decide which rows survive.
    final String _sql = "select id, keyword from search_history order by id desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The false flag runs this read outside a transaction, and the CancellationSignal is handed to
    // Room along with the callable.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // These fixed indexes rely on the select listing id first and keyword second; reordering
          // the columns means changing both.
          final int _cursorIndexOfId = 0;
          final int _cursorIndexOfKeyword = 1;
          // The list is sized from the row count up front, and an empty table yields an empty list
          // rather than null.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SearchHistory _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpKeyword;
            _tmpKeyword = _cursor.getString(_cursorIndexOfKeyword);
            _item = new SearchHistory(_tmpId,_tmpKeyword);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released even if mapping throws, so
          // _statement must not be touched after this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Room asks this for the type converters the DAO needs, and this one needs none.
    return Collections.emptyList();
  }
}
