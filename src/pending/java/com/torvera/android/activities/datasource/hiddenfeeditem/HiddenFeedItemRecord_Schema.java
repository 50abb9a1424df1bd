/*
 * Maps HiddenFeedItemRecord objects to the HiddenFeedItem SQLite table: it supplies the create and
 * insert SQL and moves values between model fields and statement parameters, argument arrays or
 * cursor columns. One INSTANCE is created at class load and stored in c.a under the model class.
 * feedId comes before id in the result columns, cursor reads, argument arrays and insert column
 * lists, and these must stay in step. Insert mode omits id so SQLite's AUTOINCREMENT assigns it.
 */
package com.torvera.android.activities.datasource.hiddenfeeditem;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

public class HiddenFeedItemRecord_Schema implements j {
    public final String[] $defaultResultColumns;
    public static final HiddenFeedItemRecord_Schema INSTANCE = new HiddenFeedItemRecord_Schema();
    public final b<HiddenFeedItemRecord, Long> feedId;
    public final b<HiddenFeedItemRecord, Long> id;

    static {
        // Static initializers run in source order, so INSTANCE is already built when it is stored
        // in c.a under HiddenFeedItemRecord.class.
        c.a.put(HiddenFeedItemRecord.class, INSTANCE);
    }

    public HiddenFeedItemRecord_Schema() {
        this.id = new HiddenFeedItemRecord_Schema$1(this, this, "id", long.class, "INTEGER", 7);
        this.feedId = new HiddenFeedItemRecord_Schema$2(this, this, "feedId", long.class, "INTEGER", 32);
        // Built after both fields because it reads them; feedId is listed first even though id is
        // created first.
        this.$defaultResultColumns = new String[]{this.feedId.getQualifiedName(), this.id.getQualifiedName()};
    }

    @Override
    public Object newModelFromCursor(g chain, Cursor cursor, int startingIndex) {
        HiddenFeedItemRecord hiddenFeedItemRecord = new HiddenFeedItemRecord();
        // Reads feedId at startingIndex and id at the next column, matching $defaultResultColumns;
        // with startingIndex 2, columns 2 and 3 are read.
        hiddenFeedItemRecord.feedId = cursor.getLong(startingIndex + 0);
        hiddenFeedItemRecord.id = cursor.getLong(startingIndex + 1);
        return hiddenFeedItemRecord;
    }

    @Override
    public void bindArgs(g chain, d statement, Object model, boolean forInsert) {
        HiddenFeedItemRecord hiddenFeedItemRecord = (HiddenFeedItemRecord) model;
        // Positions are 1-based and follow getInsertStatement's column list: 1 is feedId, and 2 is
        // id only when forInsert is false.
        statement.a.bindLong(1, hiddenFeedItemRecord.feedId);
        if (!forInsert) {
            statement.a.bindLong(2, hiddenFeedItemRecord.id);
        }
    }

    @Override
    public Object[] convertToArgs(g chain, Object model, boolean forInsert) {
        HiddenFeedItemRecord hiddenFeedItemRecord = (HiddenFeedItemRecord) model;
        // Insert mode has one slot since id is left to SQLite; for example, feedId 99 with
        // forInsert true gives [99], and with false and id 5 gives [99, 5].
        Object[] objArr = new Object[(!forInsert ? 2 : 1)];
        objArr[0] = hiddenFeedItemRecord.feedId;
        if (!forInsert) {
            objArr[1] = hiddenFeedItemRecord.id;
        }
        return objArr;
    }

    @Override
    public String[] getDefaultResultColumns() {
        return this.$defaultResultColumns;
    }

    @Override
    public String getSelectFromTableClause() {
        return "`HiddenFeedItem`" + "";
    }

    @Override
    public b<HiddenFeedItemRecord, Long> getPrimaryKey() {
        return this.id;
    }

    @Override
    public String getEscapedTableName() {
        return "`HiddenFeedItem`";
    }

    @Override
    public String getTableName() {
        return "HiddenFeedItem";
    }

    @Override
    public Class<HiddenFeedItemRecord> getModelClass() {
        return HiddenFeedItemRecord.class;
    }

    @Override
    public String getEscapedTableAlias() {
        // With no alias, getSelectFromTableClause returns only the escaped table name.
        return null;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String getCreateTableStatement() {
        // A repeated feedId removes the earlier row and inserts a new one with a new id rather
        // than failing, unless the INSERT names its own OR clause, which SQLite applies instead.
        return "CREATE TABLE `HiddenFeedItem` (`feedId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean forInsert) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Codes 0 to 5 pick the conflict clause, 0 meaning a plain INSERT; for example, 5 gives
        // INSERT OR REPLACE INTO. Other values throw before any SQL is returned.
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
        // In the non-insert form, id is written explicitly, so combined with OR REPLACE an
        // existing id's row is replaced.
        sb.append(forInsert ? " INTO `HiddenFeedItem` (`feedId`) VALUES (?)" : " INTO `HiddenFeedItem` (`feedId`,`id`) VALUES (?,?)");
        return sb.toString();
    }
}
