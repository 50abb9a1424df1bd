// Stand-in for ActiveAndroid (not served): a row of the table that the subclass's @Table names, with
// its @Column fields, kept in the application's SQLite database through Cache.
package com.activeandroid;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

public abstract class Model {
    private Long mId = null;

    public final Long getId() {
        return mId;
    }

    final void setId(Long id) {
        mId = id;
    }

    /** Inserts the row, or updates it once it has an id; returns the id (-1 when SQLite refused it). */
    public final Long save() {
        SQLiteDatabase database = Cache.openDatabase(getClass());
        ContentValues values = Cache.toValues(this);
        String table = Cache.tableName(getClass());
        if (mId == null) {
            mId = database.insert(table, null, values);
        } else {
            database.update(table, values, Cache.ID + " = ?", new String[] {String.valueOf(mId)});
        }
        return mId;
    }

    public final void delete() {
        Cache.openDatabase(getClass()).delete(Cache.tableName(getClass()), Cache.ID + " = ?", new String[] {String.valueOf(mId)});
    }
}
