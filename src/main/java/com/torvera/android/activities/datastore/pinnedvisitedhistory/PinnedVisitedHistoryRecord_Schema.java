/*
 * Maps PinnedVisitedHistoryRecord objects to the PinnedVisitedHistory SQLite table, turning the
 * ingredient list and the date into text. A single instance, registered by model class, supplies
 * the table and index DDL, the column definitions and the insert SQL. On write, bindArgs or
 * convertToArgs put the values into placeholders in the order recipeId, recipeName,
 * recipeAuthorName, ingredientNames, squarePhotoUrl, pinnedAt, id. On read, newModelFromCursor
 * takes the columns back in that same order from a given offset, so the column list, the
 * placeholders and the cursor indexes must change together.
 */
package com.torvera.android.activities.datastore.pinnedvisitedhistory;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.JsonReader;
import android.util.JsonToken;

import com.torvera.android.activities.serializers.LocalDateTimeTypeSerializer;
import com.github.gfx.android.orma.BuiltInSerializers;

import org.threeten.bp.LocalDateTime;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;

import com.github.gfx.android.orma.core.DatabaseStatement;

import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;


public class PinnedVisitedHistoryRecord_Schema implements Schema<PinnedVisitedHistoryRecord> {

  public static final PinnedVisitedHistoryRecord_Schema INSTANCE;

  static {
    // Assigned before the put, so the registry holds a finished schema for
    // PinnedVisitedHistoryRecord.class.
    INSTANCE = new PinnedVisitedHistoryRecord_Schema();
    Schemas.map.put(INSTANCE.getModelClass(), INSTANCE);
  }

  /**
   * Both constructors set this to null, so getEscapedTableAlias returns null and the FROM clause
   * is just the table name.
   */
  private final String alias;

  public final ColumnDef<PinnedVisitedHistoryRecord, Long> id;

  /**
   * UNIQUE and indexed; with ON CONFLICT REPLACE in the table DDL, storing a record whose recipeId
   * already exists replaces the old row instead of adding a second one.
   */
  public final ColumnDef<PinnedVisitedHistoryRecord, Long> recipeId;

  public final ColumnDef<PinnedVisitedHistoryRecord, String> recipeName;

  public final ColumnDef<PinnedVisitedHistoryRecord, String> recipeAuthorName;

  /**
   * Held as a List in the model but stored as a single TEXT value. getSerialized writes it with
   * serializeStringCollection, and newModelFromCursor parses it back as a JSON array.
   */
  public final ColumnDef<PinnedVisitedHistoryRecord, List<String>> ingredientNames;

  /**
   * The only column marked NULLABLE; the DDL leaves NOT NULL off it, and both write paths store
   * SQL NULL for a null URL.
   */
  public final ColumnDef<PinnedVisitedHistoryRecord, String> squarePhotoUrl;

  /**
   * Stored as TEXT through LocalDateTimeTypeSerializer and marked INDEXED, which gives it its own
   * CREATE INDEX statement.
   */
  public final ColumnDef<PinnedVisitedHistoryRecord, LocalDateTime> pinnedAt;

  private final String[] defaultResultColumns;

  public PinnedVisitedHistoryRecord_Schema() {
    this(null);
  }

  public PinnedVisitedHistoryRecord_Schema(Aliases registry) {
    this.alias = null;
    this.id = new ColumnDef<PinnedVisitedHistoryRecord, Long>(this,
        "id", Long.TYPE, "INTEGER", ColumnDef.PRIMARY_KEY|ColumnDef.AUTO_VALUE|ColumnDef.AUTOINCREMENT) {
      @Override
      public Long getSerialized(PinnedVisitedHistoryRecord m) {
        return m.getId();
      }
    };
    this.recipeId = new ColumnDef<PinnedVisitedHistoryRecord, Long>(this,
        "recipeId", Long.TYPE, "INTEGER", ColumnDef.INDEXED|ColumnDef.UNIQUE) {
      @Override
      public Long getSerialized(PinnedVisitedHistoryRecord m) {
        return m.getRecipeId();
      }
    };
    this.recipeName = new ColumnDef<PinnedVisitedHistoryRecord, String>(this,
        "recipeName", String.class, "TEXT", 0) {
      @Override
      public String getSerialized(PinnedVisitedHistoryRecord m) {
        return m.getRecipeName();
      }
    };
    this.recipeAuthorName = new ColumnDef<PinnedVisitedHistoryRecord, String>(this,
        "recipeAuthorName", String.class, "TEXT", 0) {
      @Override
      public String getSerialized(PinnedVisitedHistoryRecord m) {
        return m.getRecipeAuthorName();
      }
    };
    this.ingredientNames = new ColumnDef<PinnedVisitedHistoryRecord, List<String>>(this,
        "ingredientNames", new TypeHolder<List<String>>(){}.getType(), "TEXT", 0) {
      @Override
      public String getSerialized(PinnedVisitedHistoryRecord m) {
        return BuiltInSerializers.serializeStringCollection(m.getIngredientNames());
      }
    };
    this.squarePhotoUrl = new ColumnDef<PinnedVisitedHistoryRecord, String>(this,
        "squarePhotoUrl", String.class, "TEXT", ColumnDef.NULLABLE) {
      @Override
      public String getSerialized(PinnedVisitedHistoryRecord m) {
        return m.getSquarePhotoUrl();
      }
    };
    this.pinnedAt = new ColumnDef<PinnedVisitedHistoryRecord, LocalDateTime>(this,
        "pinnedAt", LocalDateTime.class, "TEXT", ColumnDef.INDEXED) {
      @Override
      public String getSerialized(PinnedVisitedHistoryRecord m) {
        return LocalDateTimeTypeSerializer.serialize(m.getPinnedAt());
      }
    };

    // This order sets the cursor indexes used in newModelFromCursor, from recipeId at 0 through id
    // at 6.
    this.defaultResultColumns = new String[] {recipeId.getQualifiedName(), recipeName.getQualifiedName(), recipeAuthorName.getQualifiedName(), ingredientNames.getQualifiedName(), squarePhotoUrl.getQualifiedName(), pinnedAt.getQualifiedName(), id.getQualifiedName()};
  }

  @Override
  public String getEscapedTableName() {
    return "`PinnedVisitedHistory`";
  }

  @Override
  public String getTableName() {
    return "PinnedVisitedHistory";
  }

  @Override
  public String getEscapedTableAlias() {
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
    // Every column except squarePhotoUrl and the id key is NOT NULL, matching the null checks in
    // convertToArgs.
    return "CREATE TABLE `PinnedVisitedHistory` (`recipeId` INTEGER UNIQUE ON CONFLICT REPLACE "
        + "NOT NULL, `recipeName` TEXT NOT NULL, `recipeAuthorName` TEXT NOT NULL, "
        + "`ingredientNames` TEXT NOT NULL, `squarePhotoUrl` TEXT , `pinnedAt` TEXT NOT NULL, "
        + "`id` INTEGER PRIMARY KEY AUTOINCREMENT)";
  }

  @Override
  public List<String> getCreateIndexStatements() {
      // One index for each column marked INDEXED: recipeId and pinnedAt.
      return Arrays.asList("CREATE INDEX `index_recipeId_on_PinnedVisitedHistory` ON `PinnedVisitedHistory` (`recipeId`)", "CREATE INDEX `index_pinnedAt_on_PinnedVisitedHistory` ON `PinnedVisitedHistory` (`pinnedAt`)");
  }

  @Override
  public String[] getDefaultResultColumns() {
    return defaultResultColumns;
  }

  @Override
  public Class<PinnedVisitedHistoryRecord> getModelClass() {
    return PinnedVisitedHistoryRecord.class;
  }

  @Override
  public ColumnDef<PinnedVisitedHistoryRecord, Long> getPrimaryKey() {
    return id;
  }

  @Override
  public void bindArgs(OrmaConnection database, DatabaseStatement statement,
      PinnedVisitedHistoryRecord model, boolean excludePrimaryKey) {
    // Placeholders 1 to 6 follow the insert column list; placeholder 7 is bound only when the
    // statement includes id.
    long recipeId = model.getRecipeId();
    statement.bindLong(1, recipeId);
    statement.bindString(2, model.getRecipeName());
    statement.bindString(3, model.getRecipeAuthorName());
    // The list is turned into its TEXT form here, the same way the ingredientNames column
    // serializes it.
    statement.bindString(4, BuiltInSerializers.serializeStringCollection(model.getIngredientNames()));
    // The URL is the only value with an explicit null branch, since its column accepts NULL.
    if (model.getSquarePhotoUrl() != null) {
      statement.bindString(5, model.getSquarePhotoUrl());
    } else {
      statement.bindNull(5);
    }
    // pinnedAt is bound as its serialized text, the same form newModelFromCursor deserializes.
    statement.bindString(6, LocalDateTimeTypeSerializer.serialize(model.getPinnedAt()));
    if (!excludePrimaryKey) {
      statement.bindLong(7, model.getId());
    }
  }

  @Override
  public Object[] convertToArgs(OrmaConnection database, PinnedVisitedHistoryRecord model,
      boolean excludePrimaryKey) {
    // Six slots without the key and seven with it; each index is one lower than the matching
    // bindArgs placeholder.
    Object[] args = new Object[excludePrimaryKey ? 6 : 7];
    args[0] = model.getRecipeId();
    // Required fields are checked before anything is stored, so a null fails here with the field's
    // name before any SQL runs.
    if (model.getRecipeName() == null) {
      throw new IllegalArgumentException("PinnedVisitedHistoryRecord.recipeName must not be null, or use @Nullable to declare it as NULL");
    }
    args[1] = model.getRecipeName();
    if (model.getRecipeAuthorName() == null) {
      throw new IllegalArgumentException("PinnedVisitedHistoryRecord.recipeAuthorName must not be null, or use @Nullable to declare it as NULL");
    }
    args[2] = model.getRecipeAuthorName();
    if (model.getIngredientNames() == null) {
      throw new IllegalArgumentException("PinnedVisitedHistoryRecord.ingredientNames must not be null, or use @Nullable to declare it as NULL");
    }
    args[3] = BuiltInSerializers.serializeStringCollection(model.getIngredientNames());
    // A null URL leaves args[4] at its default of null, which stands for SQL NULL.
    if (model.getSquarePhotoUrl() != null) {
      args[4] = model.getSquarePhotoUrl();
    }
    if (model.getPinnedAt() == null) {
      throw new IllegalArgumentException("PinnedVisitedHistoryRecord.pinnedAt must not be null, or use @Nullable to declare it as NULL");
    }
    args[5] = LocalDateTimeTypeSerializer.serialize(model.getPinnedAt());
    if (!excludePrimaryKey) {
      args[6] = model.getId();
    }
    return args;
  }

  @Override
  public String getInsertStatement(int onConflict, boolean excludePrimaryKey) {
    StringBuilder sb = new StringBuilder("INSERT");
    // Same mapping of conflict constants to SQLite's INSERT OR clause as in other schemas; unknown
    // values throw.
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

    // Example: CONFLICT_NONE with the key kept gives INSERT INTO `PinnedVisitedHistory` with all
    // seven columns, ending in `id`, and VALUES (?,?,?,?,?,?,?).
    if (excludePrimaryKey) {
      sb.append(" INTO `PinnedVisitedHistory` (`recipeId`,`recipeName`,`recipeAuthorName`,`ingredientNames`,`squarePhotoUrl`,`pinnedAt`) VALUES (?,?,?,?,?,?)");
    } else {
      sb.append(" INTO `PinnedVisitedHistory` (`recipeId`,`recipeName`,`recipeAuthorName`,`ingredientNames`,`squarePhotoUrl`,`pinnedAt`,`id`) VALUES (?,?,?,?,?,?,?)");
    }
    return sb.toString();
  }

  @Override
  public PinnedVisitedHistoryRecord newModelFromCursor(OrmaConnection database, Cursor cursor,
      int columnsOffset) {
    PinnedVisitedHistoryRecord model = new PinnedVisitedHistoryRecord();
    model.setRecipeId(cursor.getLong(columnsOffset + 0));
    model.setRecipeName(cursor.getString(columnsOffset + 1));
    model.setRecipeAuthorName(cursor.getString(columnsOffset + 2));
    // The TEXT column is read back as a JSON array of strings, and JSON null entries become null
    // elements, so a stored ["salt",null] yields a two-item list.
    String ingredientNamesJson = cursor.getString(columnsOffset + 3);
    List<String> ingredientNames = new ArrayList<>();
    JsonReader reader = new JsonReader(new StringReader(ingredientNamesJson));
    try {
      reader.beginArray();
      while (reader.hasNext()) {
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          ingredientNames.add(null);
        } else {
          ingredientNames.add(reader.nextString());
        }
      }
      reader.endArray();
      reader.close();
    } catch (IOException e) {
      // malformed JSON keeps the names read so far
    }
    model.setIngredientNames(ingredientNames);
    // Checks isNull first, so a stored NULL maps back to a null URL.
    model.setSquarePhotoUrl(cursor.isNull(columnsOffset + 4) ? null : cursor.getString(columnsOffset + 4));
    // Turns the stored text back into a LocalDateTime with the same serializer used on write.
    model.setPinnedAt(LocalDateTimeTypeSerializer.deserialize(cursor.getString(columnsOffset + 5)));
    // id is read last, at offset + 6, matching its last place in defaultResultColumns.
    model.setId(cursor.getLong(columnsOffset + 6));
    return model;
  }
}
