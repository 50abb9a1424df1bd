// Stand-in for ActiveAndroid (not served): the rest of a query (WHERE with arguments, ORDER BY, LIMIT),
// run on the application's SQLite database through com.activeandroid.Cache.
package com.activeandroid.query;

import android.database.Cursor;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.ArrayList;
import java.util.List;

public final class From {
    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private String mWhere;
    private final List<String> mArguments = new ArrayList<>();
    private String mOrderBy;
    private String mLimit;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    public From where(String clause, Object... args) {
        mWhere = mWhere == null ? clause : "(" + mWhere + ") AND (" + clause + ")";
        for (Object arg : args) {
            mArguments.add(arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : String.valueOf(arg));
        }
        return this;
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    public From limit(int limit) {
        mLimit = String.valueOf(limit);
        return this;
    }

    /** Runs the query: the rows as models for a Select, null for a Delete. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> execute() {
        String table = Cache.tableName(mType);
        String[] args = mArguments.toArray(new String[0]);
        if (mDelete) {
            Cache.openDatabase(mType).delete(table, mWhere, args);
            return null;
        }
        List<T> result = new ArrayList<>();
        try (Cursor cursor = Cache.openDatabase(mType).query(table, null, mWhere, args, null, null, mOrderBy, mLimit)) {
            while (cursor.moveToNext()) {
                result.add((T) Cache.load(mType, cursor));
            }
        }
        return result;
    }

    public <T extends Model> T executeSingle() {
        if (!mDelete) {
            limit(1);
        }
        List<T> rows = execute();
        return rows == null || rows.isEmpty() ? null : rows.get(0);
    }
}
