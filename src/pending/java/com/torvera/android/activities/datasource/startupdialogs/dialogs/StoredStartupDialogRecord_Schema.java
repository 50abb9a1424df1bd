/*
 * Maps StoredStartupDialogRecord objects to and from the `StoredStartupDialogRecord` SQLite table:
 * column descriptors describe each field, the schema produces the CREATE TABLE and INSERT text,
 * and records are turned into the eight INSERT values or rebuilt from a cursor row. A shared
 * INSTANCE is registered under the model class when the class loads. The column order userId,
 * identifier, dialogImageUrl, displayStartDateTime, displayEndDateTime, actionButtonTitle,
 * actionButtonLink, closeButtonTitle is repeated in the INSERT column list, the bind positions,
 * the argument array, the default result columns and the cursor offsets, so changing it in one
 * place means changing it in all. Date-times are stored as TEXT through
 * LocalDateTimeTypeSerializer.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs;

import android.database.Cursor;

import com.torvera.android.activities.serializers.LocalDateTimeTypeSerializer;

import java.util.Collections;
import java.util.List;

import o1.c.b.a.a;
import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

import s1.r.b.i;

import w1.d.a.f;

public class StoredStartupDialogRecord_Schema implements j {
    /**
     * Static initialisers run in textual order, so INSTANCE already exists when the static block
     * below registers it.
     */
    public static final StoredStartupDialogRecord_Schema INSTANCE = new StoredStartupDialogRecord_Schema();
    /**
     * Refers to SQLite's implicit rowid, which the table has without declaring it; it is the
     * primary key but is left out of the INSERT and default result columns.
     */
    public final b<StoredStartupDialogRecord, Long> _rowid_;
    public final b<StoredStartupDialogRecord, String> actionButtonLink;
    public final b<StoredStartupDialogRecord, String> actionButtonTitle;
    public final b<StoredStartupDialogRecord, String> closeButtonTitle;
    /**
     * Qualified names of the eight stored columns, in the order newModelFromCursor reads them at
     * offset+0 through offset+7; _rowid_ is not included.
     */
    public final String[] $defaultResultColumns;
    public final b<StoredStartupDialogRecord, f> displayEndDateTime;
    public final b<StoredStartupDialogRecord, f> displayStartDateTime;
    public final b<StoredStartupDialogRecord, String> dialogImageUrl;
    public final b<StoredStartupDialogRecord, String> identifier;
    public final b<StoredStartupDialogRecord, Long> userId;

    static {
        // Register the schema so it can be looked up by its model class
        c.a.put(StoredStartupDialogRecord.class, INSTANCE);
    }

    public StoredStartupDialogRecord_Schema() {
        this._rowid_ = new b<StoredStartupDialogRecord, Long>(this, "_rowid_", Long.TYPE, "INTEGER", 5) {
        };
        this.userId = new b<StoredStartupDialogRecord, Long>(this, "userId", Long.TYPE, "INTEGER", 0) {
        };
        this.identifier = new b<StoredStartupDialogRecord, String>(this, "identifier", String.class, "TEXT", 0) {
        };
        this.dialogImageUrl = new b<StoredStartupDialogRecord, String>(this, "dialogImageUrl", String.class, "TEXT", 0) {
        };
        // Both date columns use SQL type TEXT because their values are stored as serialized
        // strings.
        this.displayStartDateTime = new b<StoredStartupDialogRecord, f>(this, "displayStartDateTime", f.class, "TEXT", 0) {
        };
        this.displayEndDateTime = new b<StoredStartupDialogRecord, f>(this, "displayEndDateTime", f.class, "TEXT", 0) {
        };
        this.actionButtonTitle = new b<StoredStartupDialogRecord, String>(this, "actionButtonTitle", String.class, "TEXT", 0) {
        };
        this.actionButtonLink = new b<StoredStartupDialogRecord, String>(this, "actionButtonLink", String.class, "TEXT", 8) {
        };
        this.closeButtonTitle = new b<StoredStartupDialogRecord, String>(this, "closeButtonTitle", String.class, "TEXT", 8) {
        };
        // Built once here, and getDefaultResultColumns returns this array itself, so any change a
        // caller makes to it is seen by every later caller.
        this.$defaultResultColumns = new String[]{this.userId.getQualifiedName(), this.identifier.getQualifiedName(), this.dialogImageUrl.getQualifiedName(), this.displayStartDateTime.getQualifiedName(), this.displayEndDateTime.getQualifiedName(), this.actionButtonTitle.getQualifiedName(), this.actionButtonLink.getQualifiedName(), this.closeButtonTitle.getQualifiedName()};
    }

    /**
     * Fills the eight INSERT placeholders at positions 1 to 8, in the same column order as the
     * INSERT list; only actionButtonLink and closeButtonTitle have a null branch.
     */
    @Override // o1.h.b.a.a.j
    public void bindArgs(g connection, d statement, Object model, boolean withoutPrimaryKey) {
        StoredStartupDialogRecord storedStartupDialogRecord = (StoredStartupDialogRecord) model;
        statement.a.bindLong(1, storedStartupDialogRecord.userId);
        statement.a.bindString(2, storedStartupDialogRecord.identifier);
        statement.a.bindString(3, storedStartupDialogRecord.dialogImageUrl);
        // Date-times are bound as the serializer's string form, which matches the TEXT columns and
        // the deserialize calls in newModelFromCursor.
        statement.a.bindString(4, LocalDateTimeTypeSerializer.serialize(storedStartupDialogRecord.displayStartDateTime));
        statement.a.bindString(5, LocalDateTimeTypeSerializer.serialize(storedStartupDialogRecord.displayEndDateTime));
        statement.a.bindString(6, storedStartupDialogRecord.actionButtonTitle);
        String actionButtonLink = storedStartupDialogRecord.actionButtonLink;
        // A missing link is bound as SQL NULL, which the table definition allows for this column.
        if (actionButtonLink != null) {
            statement.a.bindString(7, actionButtonLink);
        } else {
            statement.a.bindNull(7);
        }
        String closeButtonTitle = storedStartupDialogRecord.closeButtonTitle;
        if (closeButtonTitle != null) {
            statement.a.bindString(8, closeButtonTitle);
        } else {
            statement.a.bindNull(8);
        }
    }

    /**
     * Produces the same eight values as bindArgs in a zero-based array, so args[0] corresponds to
     * bind position 1. The required fields are checked in column order, and the first null one
     * throws an IllegalArgumentException that names it. For example, a record with identifier set
     * but dialogImageUrl null throws the dialogImageUrl message, and the date-times are never
     * examined.
     */
    @Override // o1.h.b.a.a.j
    public Object[] convertToArgs(g connection, Object model, boolean withoutPrimaryKey) {
        StoredStartupDialogRecord storedStartupDialogRecord = (StoredStartupDialogRecord) model;
        Object[] args = new Object[8];
        args[0] = Long.valueOf(storedStartupDialogRecord.userId);
        String identifier = storedStartupDialogRecord.identifier;
        if (identifier != null) {
            args[1] = identifier;
            String dialogImageUrl = storedStartupDialogRecord.dialogImageUrl;
            if (dialogImageUrl != null) {
                args[2] = dialogImageUrl;
                f displayStartDateTime = storedStartupDialogRecord.displayStartDateTime;
                if (displayStartDateTime != null) {
                    args[3] = LocalDateTimeTypeSerializer.serialize(displayStartDateTime);
                    f displayEndDateTime = storedStartupDialogRecord.displayEndDateTime;
                    if (displayEndDateTime != null) {
                        args[4] = LocalDateTimeTypeSerializer.serialize(displayEndDateTime);
                        String actionButtonTitle = storedStartupDialogRecord.actionButtonTitle;
                        if (actionButtonTitle != null) {
                            args[5] = actionButtonTitle;
                            String actionButtonLink = storedStartupDialogRecord.actionButtonLink;
                            // A null link or close title leaves its slot null, since both columns
                            // accept NULL.
                            if (actionButtonLink != null) {
                                args[6] = actionButtonLink;
                            }
                            String closeButtonTitle = storedStartupDialogRecord.closeButtonTitle;
                            if (closeButtonTitle != null) {
                                args[7] = closeButtonTitle;
                            }
                            return args;
                        }
                        throw new IllegalArgumentException("StoredStartupDialogRecord.actionButtonTitle must not be null, or use @Nullable to declare it as NULL");
                    }
                    throw new IllegalArgumentException("StoredStartupDialogRecord.displayEndDateTime must not be null, or use @Nullable to declare it as NULL");
                }
                throw new IllegalArgumentException("StoredStartupDialogRecord.displayStartDateTime must not be null, or use @Nullable to declare it as NULL");
            }
            throw new IllegalArgumentException("StoredStartupDialogRecord.dialogImageUrl must not be null, or use @Nullable to declare it as NULL");
        }
        throw new IllegalArgumentException("StoredStartupDialogRecord.identifier must not be null, or use @Nullable to declare it as NULL");
    }

    /**
     * Six columns are NOT NULL, which matches the null checks in convertToArgs. No key column is
     * declared, so rows are identified by SQLite's built-in rowid.
     */
    @Override // o1.h.b.a.a.j
    public String getCreateTableStatement() {
        return "CREATE TABLE `StoredStartupDialogRecord` (`userId` INTEGER NOT NULL, `identifier` TEXT NOT NULL, `dialogImageUrl` TEXT NOT NULL, `displayStartDateTime` TEXT NOT NULL, `displayEndDateTime` TEXT NOT NULL, `actionButtonTitle` TEXT NOT NULL, `actionButtonLink` TEXT , `closeButtonTitle` TEXT )";
    }

    @Override // o1.h.b.a.a.j
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override // o1.h.b.a.a.j
    public String[] getDefaultResultColumns() {
        return this.$defaultResultColumns;
    }

    @Override // o1.h.b.a.a.j
    public String getEscapedTableAlias() {
        return null;
    }

    @Override // o1.h.b.a.a.j
    public String getEscapedTableName() {
        return "`StoredStartupDialogRecord`";
    }

    /**
     * onConflict 0 gives a plain INSERT, 1 to 5 add the ROLLBACK, ABORT, FAIL, IGNORE or REPLACE
     * conflict clause, and any other value throws. For example, onConflict 4 appends " OR IGNORE"
     * before the INTO part.
     */
    @Override // o1.h.b.a.a.j
    public String getInsertStatement(int onConflict, boolean withoutPrimaryKey) {
        StringBuilder builder = a.h0("INSERT");
        if (onConflict != 0) {
            if (onConflict == 1) {
                builder.append(" OR ROLLBACK");
            } else if (onConflict == 2) {
                builder.append(" OR ABORT");
            } else if (onConflict == 3) {
                builder.append(" OR FAIL");
            } else if (onConflict == 4) {
                builder.append(" OR IGNORE");
            } else if (onConflict == 5) {
                builder.append(" OR REPLACE");
            } else {
                throw new IllegalArgumentException(a.C("Invalid OnConflict algorithm: ", onConflict));
            }
        }
        // Because _rowid_ is not in the column list, SQLite assigns it on insert; the eight
        // placeholders line up with the positions bound in bindArgs.
        builder.append(" INTO `StoredStartupDialogRecord` (`userId`,`identifier`,`dialogImageUrl`,`displayStartDateTime`,`displayEndDateTime`,`actionButtonTitle`,`actionButtonLink`,`closeButtonTitle`) VALUES (?,?,?,?,?,?,?,?)");
        return builder.toString();
    }

    @Override // o1.h.b.a.a.j
    public Class<StoredStartupDialogRecord> getModelClass() {
        return StoredStartupDialogRecord.class;
    }

    @Override // o1.h.b.a.a.j
    public b<StoredStartupDialogRecord, Long> getPrimaryKey() {
        return this._rowid_;
    }

    @Override // o1.h.b.a.a.j
    public String getSelectFromTableClause() {
        return a.O("`StoredStartupDialogRecord`", "");
    }

    @Override // o1.h.b.a.a.j
    public String getTableName() {
        return "StoredStartupDialogRecord";
    }

    /**
     * A record is first built with placeholder values, and then each field is overwritten from the
     * cursor. Columns are read at offset plus 0 through 7 in default-result-column order, so the
     * record's columns can start partway into a wider row. With offset 3, userId comes from column
     * 3 and closeButtonTitle from column 10.
     */
    @Override // o1.h.b.a.a.j
    public StoredStartupDialogRecord newModelFromCursor(g connection, Cursor cursor, int offset) {
        f defaultStartDateTime = f.i;
        i.d(defaultStartDateTime, "LocalDateTime.MIN");
        f defaultEndDateTime = f.i;
        i.d(defaultEndDateTime, "LocalDateTime.MIN");
        StoredStartupDialogRecord storedStartupDialogRecord = new StoredStartupDialogRecord(0, "", "", defaultStartDateTime, defaultEndDateTime, "", null, null);
        storedStartupDialogRecord.userId = cursor.getLong(offset + 0);
        String identifier = cursor.getString(offset + 1);
        i.e(identifier, "<set-?>");
        storedStartupDialogRecord.identifier = identifier;
        String dialogImageUrl = cursor.getString(offset + 2);
        i.e(dialogImageUrl, "<set-?>");
        storedStartupDialogRecord.dialogImageUrl = dialogImageUrl;
        // Stored text is turned back into a date-time by the same serializer used for binding, so
        // the stored format has to remain readable by deserialize.
        f displayStartDateTime = LocalDateTimeTypeSerializer.deserialize(cursor.getString(offset + 3));
        i.e(displayStartDateTime, "<set-?>");
        storedStartupDialogRecord.displayStartDateTime = displayStartDateTime;
        f displayEndDateTime = LocalDateTimeTypeSerializer.deserialize(cursor.getString(offset + 4));
        i.e(displayEndDateTime, "<set-?>");
        storedStartupDialogRecord.displayEndDateTime = displayEndDateTime;
        String actionButtonTitle = cursor.getString(offset + 5);
        i.e(actionButtonTitle, "<set-?>");
        storedStartupDialogRecord.actionButtonTitle = actionButtonTitle;
        // Only the two nullable columns are checked with isNull; the six required columns are read
        // directly and rely on the table's NOT NULL constraints.
        storedStartupDialogRecord.actionButtonLink = cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6);
        storedStartupDialogRecord.closeButtonTitle = cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
        return storedStartupDialogRecord;
    }
}
