// Stand-in for the Orma ORM's migration (not served): a plain stand-in that creates each table
// (with its indexes) that the database lacks; it does not diff the columns of existing tables.
package com.github.gfx.android.orma.migration;

import android.content.Context;
import android.database.Cursor;

import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.core.Database;

import java.util.List;

public class SchemaDiffMigration extends MigrationEngine {
    public SchemaDiffMigration(Context context, String schemaHash, TraceListener traceListener) {
        super(traceListener);
    }

    @Override
    public void start(Database db, List<? extends Schema<?>> schemas) {
        for (Schema<?> schema : schemas) {
            boolean exists;
            try (Cursor cursor = db.rawQuery("SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?",
                    new String[] {schema.getTableName()})) {
                exists = cursor.moveToFirst();
            }
            if (!exists) {
                trace("%s", schema.getCreateTableStatement());
                db.execSQL(schema.getCreateTableStatement());
                for (String index : schema.getCreateIndexStatements()) {
                    db.execSQL(index);
                }
            }
        }
    }
}
