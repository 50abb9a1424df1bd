package com.torvera.android.activities.datastore.hiddenfeedcomment;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import qe.b_2;
import qe.f_2;
import qe.i_2;

import re.c_2;
import re.e_2;

import te.d_2;

import unnamed.a_2;
import unnamed.h_2;

/**
 * Table mapping for HiddenFeedCommentRecord. The column order (commentId, then id) must stay
 * aligned across the result columns, the cursor reader, the argument arrays and the insert SQL.
 */
public class HiddenFeedCommentRecord_Schema implements i_2<HiddenFeedCommentRecord> {
    public static final HiddenFeedCommentRecord_Schema INSTANCE = new HiddenFeedCommentRecord_Schema();
    private final String alias;
    public final b_2<HiddenFeedCommentRecord, Long> commentId;
    private final String[] defaultResultColumns;
    public final b_2<HiddenFeedCommentRecord, Long> id;

    static {
        // Puts INSTANCE into d_2.a, keyed by the model class, when this class is first loaded.
        d_2.a.put(INSTANCE.getModelClass(), INSTANCE);
    }

    public HiddenFeedCommentRecord_Schema() {
        this(null);
    }

    public HiddenFeedCommentRecord_Schema(te.a_2 marker) {
        // alias is always null here. As a result, getEscapedTableAlias returns null and the select
        // clause has no AS part.
        this.alias = null;
        this.id = new b_2<HiddenFeedCommentRecord, Long>(this, "id", Long.TYPE, "INTEGER", b_2.PRIMARY_KEY | b_2.AUTO_VALUE | b_2.AUTOINCREMENT) {
            public Long getSerialized(HiddenFeedCommentRecord r) {
                return r.getId();
            }
        };
        this.commentId = new b_2<HiddenFeedCommentRecord, Long>(this, "commentId", Long.TYPE, "INTEGER", b_2.UNIQUE) {
            public Long getSerialized(HiddenFeedCommentRecord r) {
                return r.getCommentId();
            }
        };
        // commentId comes first, matching newModelFromCursor: offset+0 is commentId and offset+1
        // is id.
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
            return h_2.d(unnamed.i_2.c('`'), this.alias, '`');
        }
        return null;
    }

    public String getSelectFromTableClause() {
        return unnamed.b_2.c("`HiddenFeedComment`").append(this.alias != null ? h_2.d(unnamed.b_2.c(" AS `"), this.alias, '`') : "").toString();
    }

    public String getCreateTableStatement() {
        // ON CONFLICT REPLACE on commentId means hiding an already-hidden comment deletes the old
        // row. The new row takes its place and gets a fresh id unless one is given, instead of the
        // insert failing.
        return "CREATE TABLE `HiddenFeedComment` (`commentId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    public b_2<HiddenFeedCommentRecord, Long> getPrimaryKey() {
        return this.id;
    }

    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    public Class<HiddenFeedCommentRecord> getModelClass() {
        return HiddenFeedCommentRecord.class;
    }

    public HiddenFeedCommentRecord newModelFromCursor(f_2 connection, Cursor cursor, int offset) {
        HiddenFeedCommentRecord model = new HiddenFeedCommentRecord();
        model.setCommentId(cursor.getLong(offset + 0));
        model.setId(cursor.getLong(offset + 1));
        return model;
    }

    public Object[] convertToArgs(f_2 connection, HiddenFeedCommentRecord model, boolean skipPrimaryKey) {
        // With skipPrimaryKey the array holds only commentId, matching the one-placeholder insert.
        // Otherwise it holds commentId, then id.
        Object[] args = new Object[(skipPrimaryKey ? 1 : 2)];
        args[0] = model.getCommentId();
        if (!skipPrimaryKey) {
            args[1] = model.getId();
        }
        return args;
    }

    public void bindArgs(f_2 connection, c_2 _stmt, HiddenFeedCommentRecord model, boolean skipPrimaryKey) {
        e_2 stmt = (e_2) _stmt;
        // Positions 1 and 2 follow the placeholder order of getInsertStatement.
        stmt.b(1, model.getCommentId());
        if (!skipPrimaryKey) {
            stmt.b(2, model.getId());
        }
    }

    /**
     * onConflict 0 adds no clause. Values 1 to 5 map to OR ROLLBACK, ABORT, FAIL, IGNORE and
     * REPLACE, and any other value throws IllegalArgumentException. skipPrimaryKey leaves id out
     * so SQLite assigns it.
     */
    public String getInsertStatement(int onConflict, boolean skipPrimaryKey) {
        StringBuilder prefix = unnamed.b_2.c("INSERT");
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
                throw new IllegalArgumentException(a_2.b("Invalid OnConflict algorithm: ", onConflict));
        }
        if (skipPrimaryKey) {
            return prefix.append(" INTO `HiddenFeedComment` (`commentId`) VALUES (?)").toString();
        }
        return prefix.append(" INTO `HiddenFeedComment` (`commentId`,`id`) VALUES (?,?)").toString();
    }
}
