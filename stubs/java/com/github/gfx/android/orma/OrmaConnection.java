// Stand-in for the Orma ORM (not served): opens the SQLite database, runs the migration engine
// over the schemas, and carries out the SQL that relations, selectors, deleters and inserters build.
package com.github.gfx.android.orma;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.util.Log;

import com.github.gfx.android.orma.core.Database;
import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

/**
 * Opens the named database file, or an in-memory one when the name is null, runs the migration
 * engine once over the schemas, and then executes the SQL that the other classes build.
 */
public class OrmaConnection {
    private static final String TAG = "Orma";

    private final Database db;
    private final AccessThreadConstraint readOnMainThread;
    private final AccessThreadConstraint writeOnMainThread;

    public OrmaConnection(OrmaDatabaseBuilderBase<?> builder, List<? extends Schema<?>> schemas) {
        SQLiteDatabase sqlite = builder.name == null
                ? SQLiteDatabase.create(null)
                : builder.context.openOrCreateDatabase(builder.name, 0, null);
        this.db = new Database(sqlite);
        this.readOnMainThread = builder.readOnMainThread;
        this.writeOnMainThread = builder.writeOnMainThread;
        if (builder.migrationEngine != null) {
            builder.migrationEngine.start(db, schemas);
        }
    }

    public Database getWritableDatabase() {
        return db;
    }

    public void trace(String sql, Object[] args) {
        if (Log.isLoggable(TAG, Log.VERBOSE)) {
            Log.v(TAG, args == null ? sql : sql + " " + java.util.Arrays.toString(args));
        }
    }

    public Cursor rawQuery(String sql, String[] args) {
        check(readOnMainThread, "read");
        trace(sql, args);
        return db.rawQuery(sql, args);
    }

    /** Runs an UPDATE or DELETE and returns the number of rows that it changed. */
    public int executeUpdateDelete(String sql, Object[] args) {
        check(writeOnMainThread, "write");
        trace(sql, args);
        DatabaseStatement statement = db.compileStatement(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindObject(i + 1, args[i]);
            }
            return statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    /** Inserts the model and returns its row id. */
    public <Model> long insert(Schema<Model> schema, Model model, int onConflict) {
        check(writeOnMainThread, "write");
        boolean withoutAutoId = schema.getPrimaryKey().isAutoValue();
        String sql = schema.getInsertStatement(onConflict, withoutAutoId);
        trace(sql, null);
        DatabaseStatement statement = db.compileStatement(sql);
        try {
            schema.bindArgs(this, statement, model, withoutAutoId);
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    private void check(AccessThreadConstraint constraint, String access) {
        // This only logs a warning and goes on, unlike Orma, whose FATAL constraint throws; this
        // stub's enum has no such value.
        if (constraint == AccessThreadConstraint.WARNING && Looper.myLooper() == Looper.getMainLooper()) {
            Log.w(TAG, "Database " + access + " on the main thread");
        }
    }
}
