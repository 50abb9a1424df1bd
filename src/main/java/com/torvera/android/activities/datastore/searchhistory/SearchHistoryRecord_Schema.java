/*
 * Maps SearchHistoryRecord objects to the SearchHistories table for Orma: five columns, the CREATE
 * TABLE and INSERT SQL, and conversions between model getters, statement parameters and cursor
 * rows. One instance is built and registered in Schemas.map when the class loads. Three columns
 * accept NULL and are bound or read as null when empty, the Date is stored as epoch milliseconds,
 * and the id column is auto-incremented, so inserts can leave it to the database. Column order
 * Keyword, _id, SearchDate, type, id is shared by the insert list, both argument builders and
 * newModelFromCursor.
 */
package com.torvera.android.activities.datastore.searchhistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;


public class SearchHistoryRecord_Schema implements Schema<SearchHistoryRecord> {


    public static final SearchHistoryRecord_Schema INSTANCE;

    static {
        SearchHistoryRecord_Schema schema = new SearchHistoryRecord_Schema();
        // Registers the schema so it can be looked up by its model class
        Schemas.map.put(schema.getModelClass(), schema);
        // INSTANCE is set after registration, so the map and the field hold the same object.
        INSTANCE = schema;
    }

    /**
     * Always null, so the select clause has no AS part and getEscapedTableAlias returns null.
     */
    private final String alias = null;
    /**
     * Field keywordWritable is stored in the column named "Keyword"; NULLABLE leaves it without
     * NOT NULL.
     */
    public final ColumnDef<SearchHistoryRecord, String> keywordWritable = new ColumnDef<SearchHistoryRecord, String>(this, "Keyword",  String.class,  "TEXT", ColumnDef.NULLABLE) {
        @Override
        public String getSerialized(SearchHistoryRecord v1) {
            return v1.getKeywordWritable();
        }
    };

    /**
     * Maps to column "_id", which is a plain nullable INTEGER, not the primary key.
     */
    public final ColumnDef<SearchHistoryRecord, Integer> historyId = new ColumnDef<SearchHistoryRecord, Integer>(this, "_id",  Integer.class,  "INTEGER", ColumnDef.NULLABLE) {
        @Override
        public Integer getSerialized(SearchHistoryRecord v1) {
            return v1.getHistoryId();
        }
    };

    /**
     * Stored as INTEGER milliseconds: a Date of 1000 ms after the epoch serializes to 1000L, and a
     * null Date to null.
     */
    public final ColumnDef<SearchHistoryRecord, Date> date = new ColumnDef<SearchHistoryRecord, Date>(this, "SearchDate",  Date.class,  "INTEGER", ColumnDef.NULLABLE) {
        @Override
        public Long getSerialized(SearchHistoryRecord v1) {
            return v1.getDate() != null ? v1.getDate().getTime() : null;
        }
    };

    /**
     * Flag 0 gives NOT NULL DEFAULT 0 in the CREATE TABLE statement.
     */
    public final ColumnDef<SearchHistoryRecord, Integer> type = new ColumnDef<SearchHistoryRecord, Integer>(this, "type",  int.class,  "INTEGER", 0) {
        @Override
        public Integer getSerialized(SearchHistoryRecord v1) {
            return v1.getType();
        }
    };

    /**
     * The database assigns this key when the insert omits it; AUTOINCREMENT keeps new ids above
     * any used before.
     */
    public final ColumnDef<SearchHistoryRecord, Long> id = new ColumnDef<SearchHistoryRecord, Long>(this, "id",  long.class,  "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
        @Override
        public Long getSerialized(SearchHistoryRecord v1) {
            return v1.getId();
        }
    };


    /**
     * Qualified names in the order newModelFromCursor reads them; changing the order shifts the
     * cursor positions.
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
        // Only type and id carry constraints; Keyword, _id and SearchDate may hold NULL.
        return "CREATE TABLE `SearchHistories` (`Keyword` TEXT , `_id` INTEGER , `SearchDate` INTEGER , `type` INTEGER NOT NULL DEFAULT 0, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String getSelectFromTableClause() {
        return new StringBuilder("`SearchHistories`")
                .append(alias != null ? " AS `" + alias + "`" : "")
                .toString();
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder preInsert = new StringBuilder("INSERT");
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
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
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
    public ColumnDef<SearchHistoryRecord, Long> getPrimaryKey() {
        return id;
    }

    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public void bindArgs(OrmaConnection c, DatabaseStatement statement, SearchHistoryRecord model, boolean withoutAutoId) {
        // Each nullable field is bound as SQL NULL when the model value is null.
        if (model.getKeywordWritable() != null) {
            statement.bindString(1, model.getKeywordWritable());
        } else {
            statement.bindNull(1);
        }
        if (model.getHistoryId() != null) {
            statement.bindLong(2, model.getHistoryId());
        } else {
            statement.bindNull(2);
        }
        if (model.getDate() != null) {
            // The Date becomes its getTime() milliseconds, matching the serialized form of the
            // date column.
            statement.bindLong(3, model.getDate().getTime());
        } else {
            statement.bindNull(3);
        }
        statement.bindLong(4, model.getType());
        // When withoutAutoId is true the statement has only four placeholders, so index 5 is bound
        // only in the other case.
        if (!withoutAutoId) {
            statement.bindLong(5, model.getId());
        }
    }

    @Override
    public Object[] convertToArgs(OrmaConnection c, SearchHistoryRecord model, boolean withoutAutoId) {
        // Four slots without the id, five with it; nullable fields that are null stay as null
        // entries.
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
        // type is a primitive int, so it is always set.
        args[3] = model.getType();
        if (!withoutAutoId) {
            args[4] = model.getId();
        }
        return args;
    }

    @Override
    public SearchHistoryRecord newModelFromCursor(OrmaConnection c, Cursor cursor, int offset) {
        // Reads from offset in defaultResultColumns order, e.g. offset 0 gives Keyword 0, _id 1,
        // SearchDate 2, type 3, id 4.
        int pos = offset;
        SearchHistoryRecord model = new SearchHistoryRecord();
        {
            String s = cursor.isNull(pos) ? null : cursor.getString(pos);
            model.setKeywordWritable(s);
            pos++;
        }
        {
            // Checks isNull first so a NULL _id stays null instead of becoming 0.
            Integer num = cursor.isNull(pos) ? null : cursor.getInt(pos);
            model.setHistoryId(num);
            pos++;
        }
        {
            // A stored 0 gives new Date(0), the epoch, while NULL gives a null date.
            Date d = cursor.isNull(pos) ? null : new Date(cursor.getLong(pos));
            model.setDate(d);
            pos++;
        }
        {
            int i = cursor.getInt(pos);
            model.setType(i);
            pos++;
        }
        {
            // id is last, so pos is not advanced.
            long l = cursor.getLong(pos);
            model.setId(l);
        }
        return model;
    }

    public SearchHistoryRecord_Schema() {
        this(null);
    }

    /**
     * aliases is ignored, so every instance has the null alias.
     */
    public SearchHistoryRecord_Schema(Aliases aliases) {
    }
}
