/*
 * Maps PinnedVisitedHistoryRecord to the PinnedVisitedHistory SQLite table. The static initializer
 * builds the single INSTANCE and registers it in c.a under the model class, and the constructor
 * creates one column descriptor per field. The SQL getters supply the table, index and insert
 * text. bindArgs and convertToArgs turn a record into statement arguments, and newModelFromCursor
 * rebuilds a record from a cursor row. All of these share one column order: recipeId, recipeName,
 * recipeAuthorName, ingredientNames, squarePhotoUrl, pinnedAt, then id. Adding or moving a column
 * therefore means changing the insert text, the bind indexes, $defaultResultColumns and the cursor
 * offsets together.
 */
package com.torvera.android.activities.datasource.pinnedvisitedhistory;

import android.database.Cursor;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torvera.android.activities.serializers.LocalDateTimeTypeSerializer;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import n1.a0.a;

import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

import s1.r.b.i;

import w1.d.a.f;

public class PinnedVisitedHistoryRecord_Schema implements j {
    /**
     * Set once by the static block, after the same object has been registered in c.a under the
     * model class.
     */
    public static final PinnedVisitedHistoryRecord_Schema INSTANCE;
    public final b<PinnedVisitedHistoryRecord, Long> id;
    public final b<PinnedVisitedHistoryRecord, Long> recipeId;
    public final b<PinnedVisitedHistoryRecord, String> recipeName;
    public final b<PinnedVisitedHistoryRecord, String> recipeAuthorName;
    public final b<PinnedVisitedHistoryRecord, List<String>> ingredientNames;
    public final b<PinnedVisitedHistoryRecord, String> squarePhotoUrl;
    public final b<PinnedVisitedHistoryRecord, f> pinnedAt;
    /**
     * Qualified column names in read order. newModelFromCursor expects recipeId at offset+0
     * through id at offset+6, matching this array's order.
     */
    public final String[] $defaultResultColumns;

    static {
        PinnedVisitedHistoryRecord_Schema pinnedVisitedHistoryRecord_Schema = new PinnedVisitedHistoryRecord_Schema();
        c.a.put(PinnedVisitedHistoryRecord.class, pinnedVisitedHistoryRecord_Schema);
        INSTANCE = pinnedVisitedHistoryRecord_Schema;
    }

    public PinnedVisitedHistoryRecord_Schema() {
        // Each descriptor receives this twice, as the enclosing schema and as the j schema
        // argument. The trailing int is passed unchanged to b as its flags.
        this.id = new PinnedVisitedHistoryRecord_Schema$1(this, this, "id", Long.TYPE, "INTEGER", 7);
        this.recipeId = new PinnedVisitedHistoryRecord_Schema$2(this, this, "recipeId", Long.TYPE, "INTEGER", 48);
        this.recipeName = new PinnedVisitedHistoryRecord_Schema$3(this, this, "recipeName", String.class, "TEXT", 0);
        this.recipeAuthorName = new PinnedVisitedHistoryRecord_Schema$4(this, this, "recipeAuthorName", String.class, "TEXT", 0);
        // A class literal cannot carry the String type argument of List<String>, so the getType()
        // result of the $6 subclass is passed as the column type instead.
        this.ingredientNames = new PinnedVisitedHistoryRecord_Schema$5(this, this, "ingredientNames", new PinnedVisitedHistoryRecord_Schema$6(this).getType(), "TEXT", 0);
        this.squarePhotoUrl = new PinnedVisitedHistoryRecord_Schema$7(this, this, "squarePhotoUrl", String.class, "TEXT", 8);
        this.pinnedAt = new PinnedVisitedHistoryRecord_Schema$8(this, this, "pinnedAt", f.class, "TEXT", 16);
        // id comes last here, as it does in the insert column list and in newModelFromCursor at
        // offset+6.
        String[] strArr = {this.recipeId.getQualifiedName(), this.recipeName.getQualifiedName(), this.recipeAuthorName.getQualifiedName(), this.ingredientNames.getQualifiedName(), this.squarePhotoUrl.getQualifiedName(), this.pinnedAt.getQualifiedName(), this.id.getQualifiedName()};
        this.$defaultResultColumns = strArr;
    }

    @Override
    public String getSelectFromTableClause() {
        return o1.c.b.a.a.O("`PinnedVisitedHistory`", "");
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        // The conflict clause goes right after INSERT. For example, 4 produces INSERT OR IGNORE
        // INTO `PinnedVisitedHistory` ..., while 0 adds nothing.
        StringBuilder builder = o1.c.b.a.a.h0("INSERT");
        switch (onConflictAlgorithm) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                // Only 0 through 5 are accepted. Any other value, such as 6 or -1, throws before
                // any SQL text is returned.
                throw new IllegalArgumentException(o1.c.b.a.a.C("Invalid OnConflict algorithm: ", onConflictAlgorithm));
        }
        // With withoutAutoId the id column and its placeholder are left out, so AUTOINCREMENT
        // assigns id. The six or seven placeholders must match what bindArgs and convertToArgs
        // supply.
        if (withoutAutoId) {
            builder.append(" INTO `PinnedVisitedHistory` (`recipeId`,`recipeName`,`recipeAuthorName`,`ingredientNames`,`squarePhotoUrl`,`pinnedAt`) VALUES (?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `PinnedVisitedHistory` (`recipeId`,`recipeName`,`recipeAuthorName`,`ingredientNames`,`squarePhotoUrl`,`pinnedAt`,`id`) VALUES (?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public String getCreateTableStatement() {
        // Because recipeId is UNIQUE ON CONFLICT REPLACE, inserting a row with an existing
        // recipeId makes SQLite delete the old row and keep the new one. squarePhotoUrl is the
        // only column without NOT NULL.
        return "CREATE TABLE `PinnedVisitedHistory` (`recipeId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, `recipeName` TEXT NOT NULL, `recipeAuthorName` TEXT NOT NULL, `ingredientNames` TEXT NOT NULL, `squarePhotoUrl` TEXT , `pinnedAt` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // One index on recipeId and one on pinnedAt. The list returned by Arrays.asList has a
        // fixed size.
        return Arrays.asList(new String[]{"CREATE INDEX `index_recipeId_on_PinnedVisitedHistory` ON `PinnedVisitedHistory` (`recipeId`)", "CREATE INDEX `index_pinnedAt_on_PinnedVisitedHistory` ON `PinnedVisitedHistory` (`pinnedAt`)"});
    }

    @Override
    public Class<PinnedVisitedHistoryRecord> getModelClass() {
        return PinnedVisitedHistoryRecord.class;
    }

    @Override
    public b<PinnedVisitedHistoryRecord, Long> getPrimaryKey() {
        return this.id;
    }

    @Override
    public String getTableName() {
        return "PinnedVisitedHistory";
    }

    @Override
    public String getEscapedTableAlias() {
        // No alias is defined for this table.
        return null;
    }

    @Override
    public String getEscapedTableName() {
        return "`PinnedVisitedHistory`";
    }

    @Override
    public String[] getDefaultResultColumns() {
        // Returns the stored array itself, not a copy, so any change a caller makes to it is seen
        // by every later caller.
        return this.$defaultResultColumns;
    }

    @Override
    public void bindArgs(g connection, d statement, Object model, boolean withoutAutoId) {
        PinnedVisitedHistoryRecord pinnedVisitedHistoryRecord = (PinnedVisitedHistoryRecord) model;
        // Positions are 1-based and follow the insert column list: recipeId at 1 through pinnedAt
        // at 6, and id at 7.
        statement.a.bindLong(1, pinnedVisitedHistoryRecord.recipeId);
        statement.a.bindString(2, pinnedVisitedHistoryRecord.recipeName);
        statement.a.bindString(3, pinnedVisitedHistoryRecord.recipeAuthorName);
        // ingredientNames is turned into a single string by a.B0. newModelFromCursor reads this
        // column back as a JSON array of strings.
        statement.a.bindString(4, a.B0(pinnedVisitedHistoryRecord.ingredientNames));
        // squarePhotoUrl is the only nullable column, so a null value binds SQL NULL instead of a
        // string.
        if (pinnedVisitedHistoryRecord.squarePhotoUrl != null) {
            statement.a.bindString(5, pinnedVisitedHistoryRecord.squarePhotoUrl);
        } else {
            statement.a.bindNull(5);
        }
        // pinnedAt is stored as text produced by LocalDateTimeTypeSerializer.serialize, and
        // newModelFromCursor reads it back with deserialize.
        statement.a.bindString(6, LocalDateTimeTypeSerializer.serialize(pinnedVisitedHistoryRecord.pinnedAt));
        // Position 7 exists only in the insert text that includes id, so it is bound only then.
        if (!withoutAutoId) {
            statement.a.bindLong(7, pinnedVisitedHistoryRecord.id);
        }
    }

    @Override
    public Object[] convertToArgs(g connection, Object model, boolean withoutAutoId) {
        PinnedVisitedHistoryRecord pinnedVisitedHistoryRecord = (PinnedVisitedHistoryRecord) model;
        // Six slots without id and seven with it, in the same order as the insert column list.
        Object[] objArr = new Object[(withoutAutoId ? 6 : 7)];
        objArr[0] = Long.valueOf(pinnedVisitedHistoryRecord.recipeId);
        // Required fields are checked in column order, and the first null one throws. For example,
        // a record with recipeName set but recipeAuthorName null fails with the recipeAuthorName
        // message.
        if (pinnedVisitedHistoryRecord.recipeName != null) {
            objArr[1] = pinnedVisitedHistoryRecord.recipeName;
            if (pinnedVisitedHistoryRecord.recipeAuthorName != null) {
                objArr[2] = pinnedVisitedHistoryRecord.recipeAuthorName;
                if (pinnedVisitedHistoryRecord.ingredientNames != null) {
                    objArr[3] = a.B0(pinnedVisitedHistoryRecord.ingredientNames);
                    // A null squarePhotoUrl leaves slot 4 as null instead of throwing.
                    if (pinnedVisitedHistoryRecord.squarePhotoUrl != null) {
                        objArr[4] = pinnedVisitedHistoryRecord.squarePhotoUrl;
                    }
                    if (pinnedVisitedHistoryRecord.pinnedAt != null) {
                        objArr[5] = LocalDateTimeTypeSerializer.serialize(pinnedVisitedHistoryRecord.pinnedAt);
                        if (!withoutAutoId) {
                            objArr[6] = Long.valueOf(pinnedVisitedHistoryRecord.id);
                        }
                        return objArr;
                    }
                    throw new IllegalArgumentException("PinnedVisitedHistoryRecord.pinnedAt must not be null, or use @Nullable to declare it as NULL");
                }
                throw new IllegalArgumentException("PinnedVisitedHistoryRecord.ingredientNames must not be null, or use @Nullable to declare it as NULL");
            }
            throw new IllegalArgumentException("PinnedVisitedHistoryRecord.recipeAuthorName must not be null, or use @Nullable to declare it as NULL");
        }
        throw new IllegalArgumentException("PinnedVisitedHistoryRecord.recipeName must not be null, or use @Nullable to declare it as NULL");
    }

    @Override
    public Object newModelFromCursor(g connection, Cursor cursor, int offset) {
        PinnedVisitedHistoryRecord pinnedVisitedHistoryRecord = new PinnedVisitedHistoryRecord();
        // offset is the index of the recipeId column in the cursor row. With offset 2, the seven
        // columns are read from indexes 2 to 8.
        Long valueOf = Long.valueOf(cursor.getLong(offset + 0));
        pinnedVisitedHistoryRecord.recipeId = valueOf.longValue();
        String str = null;
        String string = cursor.getString(offset + 1);
        i.e(string, "<set-?>");
        pinnedVisitedHistoryRecord.recipeName = string;
        String string2 = cursor.getString(offset + 2);
        i.e(string2, "<set-?>");
        pinnedVisitedHistoryRecord.recipeAuthorName = string2;
        String string3 = cursor.getString(offset + 3);
        // ingredientNames is stored as a JSON array of strings
        Collection<String> collection;
        try {
            // The list is created reflectively from ArrayList, and any failure there is rethrown
            // as an AssertionError.
            collection = (Collection<String>) ArrayList.class.newInstance();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        // Each array element becomes one list entry, and JSON nulls are kept as null entries, so
        // ["salt",null] yields a two-element list. If reading throws an IOException, the list
        // keeps whatever was added before it.
        JsonReader jsonReader = new JsonReader(new StringReader(string3));
        try {
            jsonReader.beginArray();
            while (jsonReader.hasNext()) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    collection.add(null);
                } else {
                    collection.add(jsonReader.nextString());
                }
            }
            jsonReader.endArray();
            jsonReader.close();
        } catch (IOException e) {
        }
        List<String> list = (List<String>) collection;
        i.e(list, "<set-?>");
        pinnedVisitedHistoryRecord.ingredientNames = list;
        // squarePhotoUrl stays null when the column holds SQL NULL.
        if (!cursor.isNull(offset + 4)) {
            str = cursor.getString(offset + 4);
        }
        pinnedVisitedHistoryRecord.squarePhotoUrl = str;
        f deserialize = LocalDateTimeTypeSerializer.deserialize(cursor.getString(offset + 5));
        i.e(deserialize, "<set-?>");
        pinnedVisitedHistoryRecord.pinnedAt = deserialize;
        // id is the last column read, at offset+6.
        pinnedVisitedHistoryRecord.id = cursor.getLong(offset + 6);
        return pinnedVisitedHistoryRecord;
    }
}
