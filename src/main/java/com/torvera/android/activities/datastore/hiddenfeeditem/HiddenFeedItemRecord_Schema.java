/*
 * Maps HiddenFeedItemRecord objects to the HiddenFeedItem SQLite table and back. One shared
 * instance, registered by model class when the class loads, supplies the table DDL, the column
 * definitions and the insert SQL. On write, bindArgs or convertToArgs fill the placeholders in the
 * order feedId, then id. On read, newModelFromCursor takes the columns back in that same order
 * from a given offset, so the column list, the placeholders and the cursor indexes must change
 * together.
 */
package com.torvera.android.activities.datastore.hiddenfeeditem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

public class HiddenFeedItemRecord_Schema implements Schema<HiddenFeedItemRecord> {

  public static final HiddenFeedItemRecord_Schema INSTANCE;

  static {
    // INSTANCE is assigned before the put, so the registry maps HiddenFeedItemRecord.class to a
    // fully built schema.
    INSTANCE = new HiddenFeedItemRecord_Schema();
    Schemas.map.put(INSTANCE.getModelClass(), INSTANCE);
  }

  /**
   * Both constructors set this to null, so table references in the SQL built here carry no alias.
   */
  private final String alias;

  /**
   * Primary key that SQLite fills in on insert when the key is left out of the statement.
   */
  public final ColumnDef<HiddenFeedItemRecord, Long> id;

  /**
   * UNIQUE column; the CREATE statement pairs it with ON CONFLICT REPLACE, so storing a feedId
   * that already exists deletes the old row and inserts the new one.
   */
  public final ColumnDef<HiddenFeedItemRecord, Long> feedId;

  private final String[] defaultResultColumns;

  public HiddenFeedItemRecord_Schema() {
    this(null);
  }

  public HiddenFeedItemRecord_Schema(Aliases registry) {
    this.alias = null;
    this.id = new ColumnDef<HiddenFeedItemRecord, Long>(this,
        "id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @Override
      public Long getSerialized(HiddenFeedItemRecord m) {
        return m.getId();
      }
    };
    this.feedId = new ColumnDef<HiddenFeedItemRecord, Long>(this,
        "feedId", Long.TYPE, "INTEGER", ColumnDef.UNIQUE) {
      @Override
      public Long getSerialized(HiddenFeedItemRecord m) {
        return m.getFeedId();
      }
    };

    // feedId comes first, then id; newModelFromCursor reads offsets 0 and 1 in this order, so the
    // two must change together.
    this.defaultResultColumns = new String[] {feedId.getQualifiedName(), id.getQualifiedName()};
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
  public String getEscapedTableAlias() {
    // Returns null while alias is null.
    return (alias != null) ? "`" + alias + "`" : null;
  }

  @Override
  public String getSelectFromTableClause() {
    StringBuilder sb = new StringBuilder(getEscapedTableName());
    sb.append((alias != null) ? " AS `" + alias + "`" : "");
    return sb.toString();
  }

  @Override
  public String getCreateTableStatement() {
    return "CREATE TABLE `HiddenFeedItem` (`feedId` INTEGER UNIQUE ON CONFLICT REPLACE NOT NULL, "
        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public List<String> getCreateIndexStatements() {
    return Collections.emptyList();
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @Override
  public Class<HiddenFeedItemRecord> getModelClass() {
    return HiddenFeedItemRecord.class;
  }

  @Override
  public ColumnDef<HiddenFeedItemRecord, Long> getPrimaryKey() {
    return id;
  }

  @Override
  public void bindArgs(OrmaConnection database, DatabaseStatement statement,
      HiddenFeedItemRecord model, boolean excludePrimaryKey) {
    long feedId = model.getFeedId();
    // Placeholder 1 is feedId and placeholder 2 is id, matching the column list in
    // getInsertStatement; when the key is excluded, the statement has only one placeholder.
    statement.bindLong(1, feedId);
    if (!excludePrimaryKey) {
      statement.bindLong(2, model.getId());
    }
  }

  @Override
  public Object[] convertToArgs(OrmaConnection database, HiddenFeedItemRecord model,
      boolean excludePrimaryKey) {
    // Length 1 without the key and 2 with it; the slots follow the same feedId, id order as the
    // insert SQL.
    Object[] args = new Object[excludePrimaryKey ? 1 : 2];
    args[0] = model.getFeedId();
    if (!excludePrimaryKey) {
      args[1] = model.getId();
    }
    return args;
  }

  @Override
  public String getInsertStatement(int onConflict, boolean excludePrimaryKey) {
    StringBuilder sb = new StringBuilder("INSERT");
    // Maps Android's conflict constants to SQLite's INSERT OR clause; any other value throws
    // instead of silently producing SQL without a clause.
    switch (onConflict) {
      case SQLiteDatabase.CONFLICT_FAIL:
        sb.append(" OR FAIL");
        break;
      case SQLiteDatabase.CONFLICT_ROLLBACK:
        sb.append(" OR ROLLBACK");
        break;
      case SQLiteDatabase.CONFLICT_ABORT:
        sb.append(" OR ABORT");
        break;
      case SQLiteDatabase.CONFLICT_IGNORE:
        sb.append(" OR IGNORE");
        break;
      case SQLiteDatabase.CONFLICT_REPLACE:
        sb.append(" OR REPLACE");
        break;
      case SQLiteDatabase.CONFLICT_NONE:
        break; // nothing required
      default:
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
    }

    // Example: CONFLICT_IGNORE with the key excluded gives INSERT OR IGNORE INTO `HiddenFeedItem`
    // (`feedId`) VALUES (?).
    if (excludePrimaryKey) {
      sb.append(" INTO `HiddenFeedItem` (`feedId`) VALUES (?)");
    } else {
      sb.append(" INTO `HiddenFeedItem` (`feedId`,`id`) VALUES (?,?)");
    }
    return sb.toString();
  }

  @Override
  public HiddenFeedItemRecord newModelFromCursor(OrmaConnection database, Cursor cursor,
      int columnsOffset) {
    HiddenFeedItemRecord model = new HiddenFeedItemRecord();
    // columnsOffset shifts both reads, so with an offset of 3, feedId comes from column 3 and id
    // from column 4.
    model.setFeedId(cursor.getLong(columnsOffset + 0));
    model.setId(cursor.getLong(columnsOffset + 1));
    return model;
  }
}
