/*
 * Maps SearchHistoryRecord objects to and from the SearchHistories table. One shared instance,
 * made when the class loads, defines five columns in a fixed order: Keyword, _id, SearchDate,
 * type, then id. That order holds across the create statement, the default result columns, the
 * insert statement, both argument builders and cursor reading. The boolean z drops the
 * auto-increment id column when true, so bindArgs or convertToArgs must get the same z as
 * getInsertStatement for one insert.
 */
package com.torvera.android.activities.datasource.searchhistory;

import android.database.Cursor;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import o1.c.b.a.a;
import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

import s1.x.i;

public class SearchHistoryRecord_Schema implements j {
    public static final SearchHistoryRecord_Schema INSTANCE;
    public final b<SearchHistoryRecord, Long> id = new SearchHistoryRecord_Schema$1(this, this, "id", long.class, "INTEGER", 7);
    public final b<SearchHistoryRecord, String> keywordWritable = new SearchHistoryRecord_Schema$2(this, this, "Keyword", String.class, "TEXT", 8);
    public final b<SearchHistoryRecord, Integer> historyId = new SearchHistoryRecord_Schema$3(this, this, "_id", Integer.class, "INTEGER", 8);
    public final b<SearchHistoryRecord, Date> date = new SearchHistoryRecord_Schema$4(this, this, "SearchDate", Date.class, "INTEGER", 8);
    public final b<SearchHistoryRecord, Integer> type = new SearchHistoryRecord_Schema$5(this, this, "type", int.class, "INTEGER", 0);
    /**
     * Field initializers run top to bottom, so the five columns exist before this array reads
     * their qualified names. Its order, with id last, is the order newModelFromCursor reads from
     * its cursor offset.
     */
    public final String[] $defaultResultColumns = {this.keywordWritable.getQualifiedName(), this.historyId.getQualifiedName(), this.date.getQualifiedName(), this.type.getQualifiedName(), this.id.getQualifiedName()};

    static {
        // Created once at class initialization and stored in c.a, keyed by
        // SearchHistoryRecord.class, before being published as INSTANCE.
        SearchHistoryRecord_Schema searchHistoryRecord_Schema = new SearchHistoryRecord_Schema();
        c.a.put(SearchHistoryRecord.class, searchHistoryRecord_Schema);
        INSTANCE = searchHistoryRecord_Schema;
    }

    @Override
    public void bindArgs(g databaseWrapper, d statementWrapper, Object model, boolean z) {
        SearchHistoryRecord searchHistoryRecord = (SearchHistoryRecord) model;
        String str = searchHistoryRecord.keywordWritable;
        if (str != null) {
            statementWrapper.a.bindString(1, str);
        } else {
            statementWrapper.a.bindNull(1);
        }
        Integer num = searchHistoryRecord.historyId;
        if (num != null) {
            statementWrapper.a.bindLong(2, (long) num.intValue());
        } else {
            statementWrapper.a.bindNull(2);
        }
        Date date2 = searchHistoryRecord.date;
        if (date2 != null) {
            statementWrapper.a.bindLong(3, date2.getTime());
        } else {
            statementWrapper.a.bindNull(3);
        }
        statementWrapper.a.bindLong(4, (long) searchHistoryRecord.type);
        // When z is true, the insert statement has only four placeholders, so id is not bound.
        if (!z) {
            statementWrapper.a.bindLong(5, searchHistoryRecord.id);
        }
    }

    @Override
    public Object[] convertToArgs(g databaseWrapper, Object model, boolean z) {
        SearchHistoryRecord searchHistoryRecord = (SearchHistoryRecord) model;
        Object[] objArr = new Object[(z ? 4 : 5)];
        String str = searchHistoryRecord.keywordWritable;
        if (str != null) {
            objArr[0] = str;
        }
        Integer num = searchHistoryRecord.historyId;
        if (num != null) {
            objArr[1] = num;
        }
        Date date2 = searchHistoryRecord.date;
        if (date2 != null) {
            objArr[2] = Long.valueOf(date2.getTime());
        }
        objArr[3] = Integer.valueOf(searchHistoryRecord.type);
        if (!z) {
            objArr[4] = Long.valueOf(searchHistoryRecord.id);
        }
        return objArr;
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `SearchHistories` (`Keyword` TEXT , `_id` INTEGER , `SearchDate` INTEGER , `type` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public String[] getDefaultResultColumns() {
        return this.$defaultResultColumns;
    }

    @Override
    public String getEscapedTableAlias() {
        return null;
    }

    @Override
    public String getEscapedTableName() {
        return "`SearchHistories`";
    }

    @Override
    public String getInsertStatement(int i, boolean z) {
        StringBuilder k0 = a.h0("INSERT");
        if (i == 0) {
            // Default algorithm: no OR clause
        } else if (i == 1) {
            k0.append(" OR ROLLBACK");
        } else if (i == 2) {
            k0.append(" OR ABORT");
        } else if (i == 3) {
            k0.append(" OR FAIL");
        } else if (i == 4) {
            k0.append(" OR IGNORE");
        } else if (i != 5) {
            throw new IllegalArgumentException(a.C("Invalid OnConflict algorithm: ", i));
        } else {
            k0.append(" OR REPLACE");
        }
        if (z) {
            k0.append(" INTO `SearchHistories` (`Keyword`,`_id`,`SearchDate`,`type`) VALUES (?,?,?,?)");
        } else {
            k0.append(" INTO `SearchHistories` (`Keyword`,`_id`,`SearchDate`,`type`,`id`) VALUES (?,?,?,?,?)");
        }
        return k0.toString();
    }

    @Override
    public Class<SearchHistoryRecord> getModelClass() {
        return SearchHistoryRecord.class;
    }

    @Override
    public b<SearchHistoryRecord, Long> getPrimaryKey() {
        return this.id;
    }

    @Override
    public String getSelectFromTableClause() {
        return a.O("`SearchHistories`", "");
    }

    @Override
    public String getTableName() {
        return "SearchHistories";
    }

    @Override
    public Object newModelFromCursor(g databaseWrapper, Cursor cursor, int i) {
        SearchHistoryRecord searchHistoryRecord = new SearchHistoryRecord();
        int i2 = i + 0;
        String trim = cursor.isNull(i2) ? null : cursor.getString(i2);
        // A NULL Keyword becomes an empty string. Otherwise the keyword is replaced by the text of
        // i.Q applied to it, falling back to empty if that text is null.
        if (trim == null || (trim = s1.x.i.Q(trim).toString()) == null) {
            trim = "";
        }
        searchHistoryRecord.keywordWritable = trim;
        int i3 = i + 1;
        searchHistoryRecord.historyId = cursor.isNull(i3) ? null : Integer.valueOf(cursor.getInt(i3));
        int i4 = i + 2;
        searchHistoryRecord.date = cursor.isNull(i4) ? null : new Date(cursor.getLong(i4));
        searchHistoryRecord.type = cursor.getInt(i + 3);
        searchHistoryRecord.id = cursor.getLong(i + 4);
        return searchHistoryRecord;
    }
}
