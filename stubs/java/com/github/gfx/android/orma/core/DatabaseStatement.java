// Stand-in for the Orma ORM (not served): a compiled statement, on Android's SQLiteStatement.
package com.github.gfx.android.orma.core;

import android.database.sqlite.SQLiteStatement;

/**
 * Wraps a SQLiteStatement.
 */
public class DatabaseStatement {
    private final SQLiteStatement statement;

    public DatabaseStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    public void bindNull(int index) {
        statement.bindNull(index);
    }

    /** Binds a where-clause argument by its type. */
    public void bindObject(int index, Object value) {
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Number) {
            statement.bindLong(index, ((Number) value).longValue());
        } else {
            statement.bindString(index, value.toString());
        }
    }

    public long executeInsert() {
        return statement.executeInsert();
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public void close() {
        statement.close();
    }
}
