package com.torvera.android.activities.datastore.searchhistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import qe.b_2;
import qe.f_2;
import qe.i_2;

import re.c_2;
import re.e_2;

import te.a_2;
import te.d_2;

import unnamed.CharBuilderFactory;
import unnamed.StringBuilderAppender;
import unnamed.StringBuilderFactory;
import unnamed.StringConcat;

/**
 * Column mapping for the SearchHistories table. Java field names differ from column names:
 * keywordWritable maps to Keyword, historyId to _id, and date to SearchDate. id is a separate
 * autoincrement key.
 */
public class SearchHistoryRecord_Schema implements i_2<SearchHistoryRecord> {


    public static final SearchHistoryRecord_Schema INSTANCE;

    static {
        SearchHistoryRecord_Schema schema = new SearchHistoryRecord_Schema();
        // Registers the schema so it can be looked up by its model class
        d_2.a.put(schema.getModelClass(), schema);
        INSTANCE = schema;
    }

    private final String alias = null;
    public final b_2<SearchHistoryRecord, String> keywordWritable = new b_2<SearchHistoryRecord, String>(this, "Keyword",  String.class,  "TEXT", b_2.NULLABLE) {
        @Override
        public String getSerialized(SearchHistoryRecord v1) {
            return v1.getKeywordWritable();
        }
    };

    public final b_2<SearchHistoryRecord, Integer> historyId = new b_2<SearchHistoryRecord, Integer>(this, "_id",  Integer.class,  "INTEGER", b_2.NULLABLE) {
        @Override
        public Integer getSerialized(SearchHistoryRecord v1) {
            return v1.getHistoryId();
        }
    };

    /**
     * Stored as epoch milliseconds in an INTEGER column. For example, new Date(1000) is written as
     * 1000 and read back as new Date(1000).
     */
    public final b_2<SearchHistoryRecord, Date> date = new b_2<SearchHistoryRecord, Date>(this, "SearchDate",  Date.class,  "INTEGER", b_2.NULLABLE) {
        @Override
        public Long getSerialized(SearchHistoryRecord v1) {
            return v1.getDate().getTime();
        }
    };

    /**
     * Apart from the key, type is the only NOT NULL column, and it defaults to 0 in the table.
     */
    public final b_2<SearchHistoryRecord, Integer> type = new b_2<SearchHistoryRecord, Integer>(this, "type",  int.class,  "INTEGER", 0) {
        @Override
        public Integer getSerialized(SearchHistoryRecord v1) {
            return v1.getType();
        }
    };

    /**
     * When withoutAutoId is true, this key is left out of the insert statement, bindArgs and
     * convertToArgs, and SQLite assigns it.
     */
    public final b_2<SearchHistoryRecord, Long> id = new b_2<SearchHistoryRecord, Long>(this, "id",  long.class,  "INTEGER", b_2.PRIMARY_KEY | b_2.AUTO_VALUE | b_2.AUTOINCREMENT) {
        @Override
        public Long getSerialized(SearchHistoryRecord v1) {
            return v1.getId();
        }
    };


    /**
     * Must follow the order of the reads in newModelFromCursor: Keyword, _id, SearchDate, type,
     * id.
     */
    private final String[] defaultResultColumns = new String[] { keywordWritable.getQualifiedName(), historyId.getQualifiedName(), date.getQualifiedName(), type.getQualifiedName(), id.getQualifiedName() };

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public Class<SearchHistoryRecord> getModelClass() {
        return SearchHistoryRecord.class;
    }

    @Override
    public String getEscapedTableName() {
        return "`SearchHistories`";
    }

    @Override
    public String getTableName() {
        return "SearchHistories";
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `SearchHistories` (`Keyword` TEXT , `_id` INTEGER , `SearchDate` INTEGER , `type` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String getSelectFromTableClause() {
        return StringBuilderFactory.create("`SearchHistories`")
                .append(alias != null ? StringBuilderAppender.appendAndBuild(StringBuilderFactory.create(" AS `"), alias, '`') : "")
                .toString();
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder preInsert = StringBuilderFactory.create("INSERT");
        // Maps the SQLiteDatabase conflict constants to an SQLite OR clause. CONFLICT_NONE adds
        // nothing, so SQLite's default ABORT handling applies.
        switch (onConflictAlgorithm) {
        case SQLiteDatabase.CONFLICT_ROLLBACK:
            preInsert.append(" OR ROLLBACK");
            break;
        case SQLiteDatabase.CONFLICT_ABORT:
            preInsert.append(" OR ABORT");
            break;
        case SQLiteDatabase.CONFLICT_FAIL:
            preInsert.append(" OR FAIL");
            break;
        case SQLiteDatabase.CONFLICT_IGNORE:
            preInsert.append(" OR IGNORE");
            break;
        case SQLiteDatabase.CONFLICT_REPLACE:
            preInsert.append(" OR REPLACE");
            break;
        case SQLiteDatabase.CONFLICT_NONE:
            break;
        default:
            throw new IllegalArgumentException(StringConcat.concat("Invalid OnConflict algorithm: ", onConflictAlgorithm));
        }
        
        // The auto-increment id column is left out when the database assigns it
        if (withoutAutoId) {
            preInsert.append(" INTO `SearchHistories` (`Keyword`,`_id`,`SearchDate`,`type`) VALUES (?,?,?,?)");
        } else {
            preInsert.append(" INTO `SearchHistories` (`Keyword`,`_id`,`SearchDate`,`type`,`id`) VALUES (?,?,?,?,?)");
        }
        return preInsert.toString();
    }

    @Override
    public b_2<SearchHistoryRecord, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public String getEscapedTableAlias() {
        return alias != null ? StringBuilderAppender.appendAndBuild(CharBuilderFactory.create('`'), alias, '`') : null;
    }

    @Override
    public void bindArgs(f_2 c, c_2 statement, SearchHistoryRecord model, boolean withoutAutoId) {
        // Indexes are 1-based and follow the insert column order. Index 5 is touched only when the
        // statement has five placeholders, so the bind count always matches the statement.
        e_2 boundStatement = (e_2) statement;
        if (model.getKeywordWritable() != null) {
            boundStatement.d(1, model.getKeywordWritable());
        } else {
            boundStatement.c(1);
        }
        if (model.getHistoryId() != null) {
            boundStatement.b(2, model.getHistoryId());
        } else {
            boundStatement.c(2);
        }
        if (model.getDate() != null) {
            boundStatement.b(3, model.getDate().getTime());
        } else {
            boundStatement.c(3);
        }
        boundStatement.b(4, model.getType());
        if (!withoutAutoId) {
            boundStatement.b(5, model.getId());
        }
    }

    /**
     * Returns 4 or 5 values in insert column order. A null nullable field leaves a null entry at
     * its slot, and id is added only when withoutAutoId is false.
     */
    @Override
    public Object[] convertToArgs(f_2 c, SearchHistoryRecord model, boolean withoutAutoId) {
        Object[] args = new Object[withoutAutoId ? 4 : 5];

        if (model.getKeywordWritable() != null) {
            args[0] = model.getKeywordWritable();
        }
        if (model.getHistoryId() != null) {
            args[1] = model.getHistoryId();
        }
        if (model.getDate() != null) {
            args[2] = model.getDate().getTime();
        }
        args[3] = model.getType();
        if (!withoutAutoId) {
            args[4] = model.getId();
        }
        return args;
    }

    @Override
    public SearchHistoryRecord newModelFromCursor(f_2 c, Cursor cursor, int offset) {
        // Nullable columns are checked with isNull first, so SQL NULL becomes Java null. With
        // offset 0, the key id is read from column 4.
        int pos = offset;
        SearchHistoryRecord model = new SearchHistoryRecord();
        {
            String s = cursor.isNull(pos) ? null : cursor.getString(pos);
            model.setKeywordWritable(s);
            pos++;
        }
        {
            Integer num = cursor.isNull(pos) ? null : cursor.getInt(pos);
            model.setHistoryId(num);
            pos++;
        }
        {
            Date d = cursor.isNull(pos) ? null : new Date(cursor.getLong(pos));
            model.setDate(d);
            pos++;
        }
        {
            // type and id are read without a null check, which matches their NOT NULL and primary
            // key definitions.
            int i = cursor.getInt(pos);
            model.setType(i);
            pos++;
        }
        {
            long l = cursor.getLong(pos);
            model.setId(l);
        }
        return model;
    }

    public SearchHistoryRecord_Schema() {
        this(null);
    }

    public SearchHistoryRecord_Schema(a_2 aliases) {
    }
}
