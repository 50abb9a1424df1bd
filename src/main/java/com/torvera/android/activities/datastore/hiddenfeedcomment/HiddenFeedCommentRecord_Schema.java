/*
 * Describes the HiddenFeedComment table to Orma: its create and insert SQL, its two columns, and
 * how rows map to and from HiddenFeedCommentRecord. Column order is commentId then id in
 * defaultResultColumns, newModelFromCursor, convertToArgs, bindArgs and getInsertStatement, so a
 * change in one must be mirrored in all. INSTANCE is registered under its model class when the
 * class loads, and it is the object OrmaDatabase and the relations use.
 */
package com.torvera.android.activities.datastore.hiddenfeedcomment;

import com.github.gfx.android.orma.internal.Aliases;
import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.internal.Schemas;

public class HiddenFeedCommentRecord_Schema implements Schema<HiddenFeedCommentRecord> {
    public static final HiddenFeedCommentRecord_Schema INSTANCE = new HiddenFeedCommentRecord_Schema();
    private final String alias;
    public final ColumnDef<HiddenFeedCommentRecord, Long> commentId;
    private final String[] defaultResultColumns;
    public final ColumnDef<HiddenFeedCommentRecord, Long> id;

    static {
        // Puts INSTANCE into Schemas.map, keyed by the model class, when this class is first loaded.
        Schemas.map.put(INSTANCE.getModelClass(), INSTANCE);
    }

    public HiddenFeedCommentRecord_Schema() {
        this(null);
    }

    public HiddenFeedCommentRecord_Schema(Aliases marker) {
        // alias is always null here, so getEscapedTableAlias returns null and
        // getSelectFromTableClause yields only the escaped table name.
        this.alias = null;
        // The primary key is assigned by the database on insert (AUTOINCREMENT), which is why
        // inserts may skip it.
        this.id = new ColumnDef<HiddenFeedCommentRecord, Long>(this, "id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            public Long getSerialized(HiddenFeedCommentRecord r) {
                return r.getId();
            }
        };
        this.commentId = new ColumnDef<HiddenFeedCommentRecord, Long>(this, "commentId", Long.TYPE, "INTEGER", ColumnDef.UNIQUE) {
            public Long getSerialized(HiddenFeedCommentRecord r) {
                return r.getCommentId();
            }
        };
        this.defaultResultColumns = new String[]{this.commentId.getQualifiedName(), this.id.getQualifiedName()};
    }

    public String getTableName() {
        return "HiddenFeedComment";
    }

    public String getEscapedTableName() {
        return "`HiddenFeedComment`";
    }

    public String getEscapedTableAlias() {
        if (this.alias != null) {
            return "`" + this.alias + "`";
        }
        return null;
    }

    public String getSelectFromTableClause() {
        return new StringBuilder("`HiddenFeedComment`").append(this.alias != null ? " AS `" + this.alias + "`" : "").toString();
    }

    public String getCreateTableStatement() {
        // UNIQUE ON CONFLICT REPLACE means that inserting a commentId that already exists removes
        // the old row and stores the new one, so each comment ID appears at most once.
        return "CREATE TABLE `HiddenFeedComment` (`commentId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    public ColumnDef<HiddenFeedCommentRecord, Long> getPrimaryKey() {
        return this.id;
    }

    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    public Class<HiddenFeedCommentRecord> getModelClass() {
        return HiddenFeedCommentRecord.class;
    }

    /**
     * offset is where this table's columns begin in the cursor. With offset 3, for example,
     * commentId is read from column 3 and id from column 4, matching defaultResultColumns.
     */
    public HiddenFeedCommentRecord newModelFromCursor(OrmaConnection connection, Cursor cursor, int offset) {
        HiddenFeedCommentRecord model = new HiddenFeedCommentRecord();
        model.setCommentId(cursor.getLong(offset + 0));
        model.setId(cursor.getLong(offset + 1));
        return model;
    }

    public Object[] convertToArgs(OrmaConnection connection, HiddenFeedCommentRecord model, boolean skipPrimaryKey) {
        // With skipPrimaryKey the array has one slot, commentId only; otherwise it has two,
        // commentId then id, matching getInsertStatement.
        Object[] args = new Object[(skipPrimaryKey ? 1 : 2)];
        args[0] = model.getCommentId();
        if (!skipPrimaryKey) {
            args[1] = model.getId();
        }
        return args;
    }

    public void bindArgs(OrmaConnection connection, DatabaseStatement stmt, HiddenFeedCommentRecord model, boolean skipPrimaryKey) {
        // Statement parameters are 1-based: 1 is commentId and 2 is id, the same order as the
        // VALUES placeholders.
        stmt.bindLong(1, model.getCommentId());
        if (!skipPrimaryKey) {
            stmt.bindLong(2, model.getId());
        }
    }

    public String getInsertStatement(int onConflict, boolean skipPrimaryKey) {
        StringBuilder prefix = new StringBuilder("INSERT");
        // Codes 0 to 5 select plain INSERT or one SQLite conflict clause. For example, onConflict
        // 4 with skipPrimaryKey gives INSERT OR IGNORE INTO `HiddenFeedComment` (`commentId`)
        // VALUES (?). Any other code throws IllegalArgumentException.
        switch (onConflict) {
            case 0:
                break;
            case 1:
                prefix.append(" OR ROLLBACK");
                break;
            case 2:
                prefix.append(" OR ABORT");
                break;
            case 3:
                prefix.append(" OR FAIL");
                break;
            case 4:
                prefix.append(" OR IGNORE");
                break;
            case 5:
                prefix.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        if (skipPrimaryKey) {
            return prefix.append(" INTO `HiddenFeedComment` (`commentId`) VALUES (?)").toString();
        }
        return prefix.append(" INTO `HiddenFeedComment` (`commentId`,`id`) VALUES (?,?)").toString();
    }
}
