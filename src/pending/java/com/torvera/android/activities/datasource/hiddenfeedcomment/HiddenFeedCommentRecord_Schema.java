/*
 * Maps HiddenFeedCommentRecord objects to the HiddenFeedComment SQLite table: it supplies the
 * create and insert SQL and moves values between model fields and statement parameters, argument
 * arrays or cursor columns. The single INSTANCE is built in the static initializer and stored in
 * c.a under the model class. Column order is commentId then id in the result columns, cursor
 * reads, argument arrays and insert column lists, and all of these must change together. In insert
 * mode id is left out so SQLite assigns it.
 */
package com.torvera.android.activities.datasource.hiddenfeedcomment;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

public class HiddenFeedCommentRecord_Schema implements j {
    public static final HiddenFeedCommentRecord_Schema INSTANCE;
    public final b<HiddenFeedCommentRecord, Long> commentId;
    /**
     * Holds commentId then id, the same order newModelFromCursor reads from startingIndex.
     */
    public final String[] $defaultResultColumns;
    public final b<HiddenFeedCommentRecord, Long> id;

    static {
        HiddenFeedCommentRecord_Schema hiddenFeedCommentRecord_Schema = new HiddenFeedCommentRecord_Schema();
        // Stores the instance in c.a keyed by HiddenFeedCommentRecord.class; this runs once, at
        // class initialisation, before INSTANCE is assigned.
        c.a.put(HiddenFeedCommentRecord.class, hiddenFeedCommentRecord_Schema);
        INSTANCE = hiddenFeedCommentRecord_Schema;
    }

    @Override
    public b<HiddenFeedCommentRecord, Long> getPrimaryKey() {
        return this.id;
    }

    @Override
    public String[] getDefaultResultColumns() {
        return this.$defaultResultColumns;
    }

    @Override
    public Class<HiddenFeedCommentRecord> getModelClass() {
        return HiddenFeedCommentRecord.class;
    }

    @Override
    public String getTableName() {
        return "HiddenFeedComment";
    }

    @Override
    public String getCreateTableStatement() {
        // Inserting a commentId that already exists deletes the old row and adds a new one with a
        // fresh AUTOINCREMENT id instead of failing, unless the INSERT carries its own OR clause,
        // which SQLite lets take precedence.
        return "CREATE TABLE `HiddenFeedComment` (`commentId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getEscapedTableName() {
        return "`HiddenFeedComment`";
    }

    @Override
    public String getEscapedTableAlias() {
        // With no alias, the select-from clause is just the escaped table name.
        return null;
    }

    @Override
    public String getSelectFromTableClause() {
        return "`HiddenFeedComment`" + "";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public Object[] convertToArgs(g chain, Object model, boolean forInsert) {
        HiddenFeedCommentRecord hiddenFeedCommentRecord = (HiddenFeedCommentRecord) model;
        // Insert mode needs one slot because id is left for SQLite to assign; for example,
        // forInsert true with commentId 42 gives [42], while false with id 7 gives [42, 7].
        Object[] objArr = new Object[(!forInsert ? 2 : 1)];
        objArr[0] = hiddenFeedCommentRecord.commentId;
        if (!forInsert) {
            objArr[1] = hiddenFeedCommentRecord.id;
        }
        return objArr;
    }

    @Override
    public Object newModelFromCursor(g chain, Cursor cursor, int startingIndex) {
        HiddenFeedCommentRecord hiddenFeedCommentRecord = new HiddenFeedCommentRecord();
        // Reads commentId at startingIndex and id at the next column, matching
        // $defaultResultColumns; with startingIndex 3, columns 3 and 4 are read.
        hiddenFeedCommentRecord.commentId = cursor.getLong(startingIndex + 0);
        hiddenFeedCommentRecord.id = cursor.getLong(startingIndex + 1);
        return hiddenFeedCommentRecord;
    }

    @Override
    public void bindArgs(g chain, d statement, Object model, boolean forInsert) {
        HiddenFeedCommentRecord hiddenFeedCommentRecord = (HiddenFeedCommentRecord) model;
        // Positions are 1-based and follow the column list of getInsertStatement: 1 is commentId,
        // and 2 is id only when forInsert is false.
        statement.a.bindLong(1, hiddenFeedCommentRecord.commentId);
        if (!forInsert) {
            statement.a.bindLong(2, hiddenFeedCommentRecord.id);
        }
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean forInsert) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 choose the conflict clause, 0 meaning a plain INSERT; for example, 4 yields
        // INSERT OR IGNORE INTO. Any other code throws before any SQL is returned.
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                sb.append(" OR ROLLBACK");
                break;
            case 2:
                sb.append(" OR ABORT");
                break;
            case 3:
                sb.append(" OR FAIL");
                break;
            case 4:
                sb.append(" OR IGNORE");
                break;
            case 5:
                sb.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // When id is written explicitly in the non-insert form, OR REPLACE with an existing id
        // replaces that row.
        sb.append(forInsert ? " INTO `HiddenFeedComment` (`commentId`) VALUES (?)" : " INTO `HiddenFeedComment` (`commentId`,`id`) VALUES (?,?)");
        return sb.toString();
    }

    public HiddenFeedCommentRecord_Schema() {
        // The result-column array is built last because it reads both fields; id is created first
        // but listed after commentId.
        this.id = new HiddenFeedCommentRecord_Schema$1(this, this, "id", long.class, "INTEGER", 7);
        this.commentId = new HiddenFeedCommentRecord_Schema$2(this, this, "commentId", long.class, "INTEGER", 32);
        this.$defaultResultColumns = new String[]{this.commentId.getQualifiedName(), this.id.getQualifiedName()};
    }
}
