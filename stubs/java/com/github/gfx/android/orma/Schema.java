// Stand-in for the Orma ORM (not served): a record's table as its checked-in *_Schema class
// describes it. Only the members the app calls.
package com.github.gfx.android.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.core.DatabaseStatement;

import java.util.List;

public interface Schema<Model> {
    Class<Model> getModelClass();

    String getTableName();

    String getEscapedTableName();

    String getEscapedTableAlias();

    String getSelectFromTableClause();

    String getCreateTableStatement();

    List<String> getCreateIndexStatements();

    String[] getDefaultResultColumns();

    ColumnDef<Model, ?> getPrimaryKey();

    String getInsertStatement(int onConflict, boolean withoutAutoId);

    void bindArgs(OrmaConnection conn, DatabaseStatement statement, Model model, boolean withoutAutoId);

    Object[] convertToArgs(OrmaConnection conn, Model model, boolean withoutAutoId);

    Model newModelFromCursor(OrmaConnection conn, Cursor cursor, int offset);
}
