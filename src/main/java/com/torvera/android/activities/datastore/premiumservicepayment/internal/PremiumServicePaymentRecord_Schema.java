/*
 * Maps PremiumServicePaymentRecord objects to the PremiumServicePaymentRecord table for Orma: it
 * declares six columns, the CREATE TABLE and INSERT SQL, and the conversions between model
 * getters, statement parameters and cursor rows. A single instance is created and registered in
 * Schemas.map when the class loads. The column order name, price, priceNumber, unit, taxInfo, id
 * is shared by defaultResultColumns, the insert column list, bindArgs, convertToArgs and
 * newModelFromCursor, so all five must change together. The text primary key id has no automatic
 * value, so every insert carries it from the model.
 */
package com.torvera.android.activities.datastore.premiumservicepayment.internal;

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


public class PremiumServicePaymentRecord_Schema implements Schema<PremiumServicePaymentRecord> {


    public static final PremiumServicePaymentRecord_Schema INSTANCE;

    static {
        PremiumServicePaymentRecord_Schema schema = new PremiumServicePaymentRecord_Schema();
        // Registers the schema so it can be looked up by its model class
        Schemas.map.put(schema.getModelClass(), schema);
        // INSTANCE is assigned only after registration, and the map holds the same object.
        INSTANCE = schema;
    }

    /**
     * Always null, so the alias branches below produce no AS clause and getEscapedTableAlias
     * returns null.
     */
    private final String alias = null;
    /**
     * Flag 0 makes the column NOT NULL, matching the CREATE TABLE statement and the null check in
     * convertToArgs.
     */
    public final ColumnDef<PremiumServicePaymentRecord, String> name = new ColumnDef<PremiumServicePaymentRecord, String>(this, "name",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getName();
        }
    };

    public final ColumnDef<PremiumServicePaymentRecord, String> price = new ColumnDef<PremiumServicePaymentRecord, String>(this, "price",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getPrice();
        }
    };

    /**
     * Declared with int.class, so the value is a primitive that cannot be null and is stored as
     * INTEGER.
     */
    public final ColumnDef<PremiumServicePaymentRecord, Integer> priceNumber = new ColumnDef<PremiumServicePaymentRecord, Integer>(this, "priceNumber",  int.class,  "INTEGER", 0) {
        @Override
        public Integer getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getPriceNumber();
        }
    };

    public final ColumnDef<PremiumServicePaymentRecord, String> unit = new ColumnDef<PremiumServicePaymentRecord, String>(this, "unit",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getUnit();
        }
    };

    public final ColumnDef<PremiumServicePaymentRecord, String> taxInfo = new ColumnDef<PremiumServicePaymentRecord, String>(this, "taxInfo",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getTaxInfo();
        }
    };

    /**
     * PRIMARY_KEY without AUTO_VALUE, so the database never generates this id and the caller must
     * set a unique string before inserting.
     */
    public final ColumnDef<PremiumServicePaymentRecord, String> id = new ColumnDef<PremiumServicePaymentRecord, String>(this, "id",  String.class,  "TEXT", ColumnDef.PRIMARY_KEY) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getId();
        }
    };


    /**
     * Qualified names in the same order newModelFromCursor reads columns; reordering this array
     * shifts every cursor position.
     */
    private final String[] defaultResultColumns = new String[] { name.getQualifiedName(), price.getQualifiedName(), priceNumber.getQualifiedName(), unit.getQualifiedName(), taxInfo.getQualifiedName(), id.getQualifiedName() };

    public PremiumServicePaymentRecord_Schema() {
        this(null);
    }

    /**
     * The aliases argument is not used, so every instance has the null alias.
     */
    public PremiumServicePaymentRecord_Schema(Aliases aliases) {
    }

    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    @Override
    public Class<PremiumServicePaymentRecord> getModelClass() {
        return PremiumServicePaymentRecord.class;
    }

    @Override
    public String getEscapedTableName() {
        return "`PremiumServicePaymentRecord`";
    }

    @Override
    public String getTableName() {
        return "PremiumServicePaymentRecord";
    }

    @Override
    public String getCreateTableStatement() {
        // Every non-key column is NOT NULL; id is a TEXT primary key with no AUTOINCREMENT.
        return "CREATE TABLE `PremiumServicePaymentRecord` (`name` TEXT NOT NULL, `price` TEXT NOT NULL, `priceNumber` INTEGER NOT NULL, `unit` TEXT NOT NULL, `taxInfo` TEXT NOT NULL, `id` TEXT PRIMARY KEY)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        // No extra indexes are created for this table.
        return Collections.emptyList();
    }

    @Override
    public String getSelectFromTableClause() {
        // With the null alias this yields just the backquoted table name.
        return new StringBuilder("`PremiumServicePaymentRecord`")
                .append(alias != null ? " AS `" + alias + "`" : "")
                .toString();
    }

    @Override
    public String getInsertStatement(int onConflictAlgorithm, boolean withoutAutoId) {
        // Prefixes the conflict clause chosen by the SQLiteDatabase constant, e.g.
        // CONFLICT_REPLACE gives "INSERT OR REPLACE INTO ...", so a row with an existing id is
        // replaced.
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
        // CONFLICT_NONE adds nothing, leaving SQLite's default conflict handling.
        case SQLiteDatabase.CONFLICT_NONE:
            break;
        // Any other value throws before SQL is built.
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        
        // withoutAutoId is ignored because id has no auto value; the statement always lists all
        // six columns.
        return preInsert.append(" INTO `PremiumServicePaymentRecord` (`name`,`price`,`priceNumber`,`unit`,`taxInfo`,`id`) VALUES (?,?,?,?,?,?)").toString();
    }

    @Override
    public ColumnDef<PremiumServicePaymentRecord, String> getPrimaryKey() {
        return id;
    }

    @Override
    public String getEscapedTableAlias() {
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    public void bindArgs(OrmaConnection c, DatabaseStatement statement, PremiumServicePaymentRecord model, boolean withoutAutoId) {
        DatabaseStatement boundStatement = (DatabaseStatement) statement;
        // Parameter indices 1 to 6 follow the column list in getInsertStatement.
        boundStatement.bindString(1, model.getName());
        boundStatement.bindString(2, model.getPrice());
        // The int price number is bound as a long.
        boundStatement.bindLong(3, model.getPriceNumber());
        boundStatement.bindString(4, model.getUnit());
        boundStatement.bindString(5, model.getTaxInfo());
        boundStatement.bindString(6, model.getId());
    }

    @Override
    public Object[] convertToArgs(OrmaConnection c, PremiumServicePaymentRecord model, boolean withoutAutoId) {
        // count advances one slot per column, so args ends in insert-column order.
        int count = 0;
        Object[] args = new Object[6];

        if (model.getName() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getName();
        if (model.getPrice() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.price must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getPrice();
        // priceNumber is a primitive and needs no null check.
        args[count++] = model.getPriceNumber();
        if (model.getUnit() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.unit must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getUnit();
        if (model.getTaxInfo() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.taxInfo must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getTaxInfo();
        // A null id throws here, before any row is written.
        if (model.getId() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.id must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getId();
        return args;
    }

    @Override
    public PremiumServicePaymentRecord newModelFromCursor(OrmaConnection c, Cursor cursor, int offset) {
        // Reads columns starting at offset in defaultResultColumns order: with offset 0, name is
        // at 0, price at 1, priceNumber at 2, unit at 3, taxInfo at 4 and id at 5.
        int pos = offset;
        PremiumServicePaymentRecord model = new PremiumServicePaymentRecord();
        {
            String s = cursor.getString(pos);
            model.setName(s);
            pos++;
        }
        {
            String s = cursor.getString(pos);
            model.setPrice(s);
            pos++;
        }
        {
            int i = cursor.getInt(pos);
            model.setPriceNumber(i);
            pos++;
        }
        {
            String s = cursor.getString(pos);
            model.setUnit(s);
            pos++;
        }
        {
            String s = cursor.getString(pos);
            model.setTaxInfo(s);
            pos++;
        }
        {
            // id is the last column, so pos is not advanced.
            String s = cursor.getString(pos);
            model.setId(s);
        }
        return model;
    }

}
