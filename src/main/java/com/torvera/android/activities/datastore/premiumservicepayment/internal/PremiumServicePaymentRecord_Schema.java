package com.torvera.android.activities.datastore.premiumservicepayment.internal;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Collections;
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
 * Column mapping for the PremiumServicePaymentRecord table. Every column except id is declared NOT
 * NULL. The column order is name, price, priceNumber, unit, taxInfo, id. The result columns, the
 * insert statement, the bind indexes and the cursor reads all depend on that same order.
 */
public class PremiumServicePaymentRecord_Schema implements i_2<PremiumServicePaymentRecord> {


    public static final PremiumServicePaymentRecord_Schema INSTANCE;

    static {
        // Runs once, when the class is first initialized. The same instance goes into the lookup
        // map and into INSTANCE.
        PremiumServicePaymentRecord_Schema schema = new PremiumServicePaymentRecord_Schema();
        // Registers the schema so it can be looked up by its model class
        d_2.a.put(schema.getModelClass(), schema);
        INSTANCE = schema;
    }

    private final String alias = null;
    public final b_2<PremiumServicePaymentRecord, String> name = new b_2<PremiumServicePaymentRecord, String>(this, "name",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getName();
        }
    };

    public final b_2<PremiumServicePaymentRecord, String> price = new b_2<PremiumServicePaymentRecord, String>(this, "price",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getPrice();
        }
    };

    public final b_2<PremiumServicePaymentRecord, Integer> priceNumber = new b_2<PremiumServicePaymentRecord, Integer>(this, "priceNumber",  int.class,  "INTEGER", 0) {
        @Override
        public Integer getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getPriceNumber();
        }
    };

    public final b_2<PremiumServicePaymentRecord, String> unit = new b_2<PremiumServicePaymentRecord, String>(this, "unit",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getUnit();
        }
    };

    public final b_2<PremiumServicePaymentRecord, String> taxInfo = new b_2<PremiumServicePaymentRecord, String>(this, "taxInfo",  String.class,  "TEXT", 0) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getTaxInfo();
        }
    };

    /**
     * id is the only flagged column and has no auto-value flag. Callers must always supply it, and
     * it is never generated on insert.
     */
    public final b_2<PremiumServicePaymentRecord, String> id = new b_2<PremiumServicePaymentRecord, String>(this, "id",  String.class,  "TEXT", b_2.PRIMARY_KEY) {
        @Override
        public String getSerialized(PremiumServicePaymentRecord v1) {
            return v1.getId();
        }
    };


    /**
     * newModelFromCursor reads positions from its offset in exactly this order. Reordering this
     * array without changing it would shift every field.
     */
    private final String[] defaultResultColumns = new String[] { name.getQualifiedName(), price.getQualifiedName(), priceNumber.getQualifiedName(), unit.getQualifiedName(), taxInfo.getQualifiedName(), id.getQualifiedName() };

    public PremiumServicePaymentRecord_Schema() {
        this(null);
    }

    public PremiumServicePaymentRecord_Schema(a_2 aliases) {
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
        // This must stay in step with the column list in getInsertStatement and with the null
        // checks in convertToArgs.
        return "CREATE TABLE `PremiumServicePaymentRecord` (`name` TEXT NOT NULL, `price` TEXT NOT NULL, `priceNumber` INTEGER NOT NULL, `unit` TEXT NOT NULL, `taxInfo` TEXT NOT NULL, `id` TEXT PRIMARY KEY)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String getSelectFromTableClause() {
        return StringBuilderFactory.create("`PremiumServicePaymentRecord`")
                .append(alias != null ? StringBuilderAppender.appendAndBuild(StringBuilderFactory.create(" AS `"), alias, '`') : "")
                .toString();
    }

    /**
     * withoutAutoId does not change this statement. id has no auto value, so all six columns and
     * six placeholders are always included.
     */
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
            // Any value other than the six SQLiteDatabase constants is rejected, so no statement
            // is built for it.
            throw new IllegalArgumentException(StringConcat.concat("Invalid OnConflict algorithm: ", onConflictAlgorithm));
        }
        
        return preInsert.append(" INTO `PremiumServicePaymentRecord` (`name`,`price`,`priceNumber`,`unit`,`taxInfo`,`id`) VALUES (?,?,?,?,?,?)").toString();
    }

    @Override
    public b_2<PremiumServicePaymentRecord, String> getPrimaryKey() {
        return id;
    }

    @Override
    public String getEscapedTableAlias() {
        return alias != null ? StringBuilderAppender.appendAndBuild(CharBuilderFactory.create('`'), alias, '`') : null;
    }

    /**
     * Bind indexes are 1-based and follow the insert column order, from name at 1 to id at 6.
     * priceNumber is bound at index 3 through a different call from the five text columns.
     */
    @Override
    public void bindArgs(f_2 c, c_2 statement, PremiumServicePaymentRecord model, boolean withoutAutoId) {
        e_2 boundStatement = (e_2) statement;
        boundStatement.d(1, model.getName());
        boundStatement.d(2, model.getPrice());
        boundStatement.b(3, model.getPriceNumber());
        boundStatement.d(4, model.getUnit());
        boundStatement.d(5, model.getTaxInfo());
        boundStatement.d(6, model.getId());
    }

    /**
     * Produces the same six values as bindArgs, in insert column order. A null name, price, unit,
     * taxInfo or id throws IllegalArgumentException before the array is returned.
     */
    @Override
    public Object[] convertToArgs(f_2 c, PremiumServicePaymentRecord model, boolean withoutAutoId) {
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
        args[count++] = model.getPriceNumber();
        if (model.getUnit() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.unit must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getUnit();
        if (model.getTaxInfo() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.taxInfo must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getTaxInfo();
        if (model.getId() == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.id must not be null, or use @Nullable to declare it as NULL");
        }
        args[count++] = model.getId();
        return args;
    }

    /**
     * Reads six consecutive columns starting at offset. With offset 2, name is read from column 2
     * and id from column 7.
     */
    @Override
    public PremiumServicePaymentRecord newModelFromCursor(f_2 c, Cursor cursor, int offset) {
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
            String s = cursor.getString(pos);
            model.setId(s);
        }
        return model;
    }

}
