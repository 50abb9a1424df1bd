/*
 * Describes the PremiumServicePaymentRecord table (name, create statement, insert SQL and six
 * columns) and converts between model objects and rows. The column order name, price, priceNumber,
 * unit, taxInfo, id is repeated in the default result columns, the CREATE and INSERT statements,
 * bindArgs, convertToArgs and newModelFromCursor, so changing one means changing all. A single
 * INSTANCE is built and registered when the class loads. Relation, Selector and Deleter each hold
 * a schema of this type and return it from getSchema.
 */
package com.torvera.android.activities.datasource.premiumservicepayment.internal;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import o1.h.b.a.a.b;
import o1.h.b.a.a.g;
import o1.h.b.a.a.j;
import o1.h.b.a.a.m.d;
import o1.h.b.a.a.p.c;

public class PremiumServicePaymentRecord_Schema implements j {

    public static final PremiumServicePaymentRecord_Schema INSTANCE;

    /**
     * id is the only column whose last constructor argument is 1, and it is the one getPrimaryKey
     * returns. It maps to TEXT PRIMARY KEY, so the create statement gives it no NOT NULL, unlike
     * the other columns.
     */
    public final b<PremiumServicePaymentRecord, String> id = new b<PremiumServicePaymentRecord, String>(this, "id", String.class, "TEXT", 1) {
    };
    public final b<PremiumServicePaymentRecord, String> name = new b<PremiumServicePaymentRecord, String>(this, "name", String.class, "TEXT", 0) {
    };
    public final b<PremiumServicePaymentRecord, String> price = new b<PremiumServicePaymentRecord, String>(this, "price", String.class, "TEXT", 0) {
    };
    /**
     * Integer.TYPE is primitive int, matching getInt in newModelFromCursor; the column is stored
     * as INTEGER.
     */
    public final b<PremiumServicePaymentRecord, Integer> priceNumber = new b<PremiumServicePaymentRecord, Integer>(this, "priceNumber", Integer.TYPE, "INTEGER", 0) {
    };
    public final b<PremiumServicePaymentRecord, String> unit = new b<PremiumServicePaymentRecord, String>(this, "unit", String.class, "TEXT", 0) {
    };
    public final b<PremiumServicePaymentRecord, String> taxInfo = new b<PremiumServicePaymentRecord, String>(this, "taxInfo", String.class, "TEXT", 0) {
    };

    /**
     * Qualified names in table column order with id last; newModelFromCursor reads cursor columns
     * at these same offsets.
     */
    public final java.lang.String[] $defaultResultColumns = new java.lang.String[]{name.getQualifiedName(), price.getQualifiedName(), priceNumber.getQualifiedName(), unit.getQualifiedName(), taxInfo.getQualifiedName(), id.getQualifiedName()};

    static {
        // Created once when the class is first loaded and put into c.a under
        // PremiumServicePaymentRecord.class.
        INSTANCE = new PremiumServicePaymentRecord_Schema();
        c.a.put(PremiumServicePaymentRecord.class, INSTANCE);
    }

    @Override
    public String getTableName() {
        return "PremiumServicePaymentRecord";
    }

    @Override
    public String getEscapedTableName() {
        return "`PremiumServicePaymentRecord`";
    }

    @Override
    public String getEscapedTableAlias() {
        // Returns null for the alias; getSelectFromTableClause likewise gives only the escaped
        // table name.
        return null;
    }

    @Override
    public String getCreateTableStatement() {
        return "CREATE TABLE `PremiumServicePaymentRecord` (`name` TEXT NOT NULL, `price` TEXT NOT NULL, `priceNumber` INTEGER NOT NULL, `unit` TEXT NOT NULL, `taxInfo` TEXT NOT NULL, `id` TEXT PRIMARY KEY)";
    }

    @Override
    public List<String> getCreateIndexStatements() {
        return Collections.emptyList();
    }

    @Override
    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @Override
    public String getSelectFromTableClause() {
        return "`PremiumServicePaymentRecord`";
    }

    /**
     * on picks the conflict clause: 0 gives plain INSERT, and 1 to 5 add OR ROLLBACK, ABORT, FAIL,
     * IGNORE or REPLACE. For example, on=5 yields INSERT OR REPLACE INTO ... VALUES (?,?,?,?,?,?).
     */
    @Override
    public String getInsertStatement(int on, boolean replace) {
        StringBuilder builder;
        if (on == 0) {
            builder = new StringBuilder("INSERT");
        } else {
            switch (on) {
                case 1:
                    builder = new StringBuilder("INSERT").append(" OR ROLLBACK");
                    break;
                case 2:
                    builder = new StringBuilder("INSERT").append(" OR ABORT");
                    break;
                case 3:
                    builder = new StringBuilder("INSERT").append(" OR FAIL");
                    break;
                case 4:
                    builder = new StringBuilder("INSERT").append(" OR IGNORE");
                    break;
                case 5:
                    builder = new StringBuilder("INSERT").append(" OR REPLACE");
                    break;
                default:
                    // Any other value, including negatives, throws before any SQL is built.
                    throw new IllegalArgumentException("Invalid OnConflict algorithm: " + on);
            }
        }

        // Six placeholders in the column order that bindArgs fills at positions 1 to 6.
        builder.append(" INTO `PremiumServicePaymentRecord` (`name`,`price`,`priceNumber`,`unit`,`taxInfo`,`id`) VALUES (?,?,?,?,?,?)");
        return builder.toString();
    }

    @Override
    public b<PremiumServicePaymentRecord, String> getPrimaryKey() {
        return id;
    }

    @Override
    public Class<PremiumServicePaymentRecord> getModelClass() {
        return PremiumServicePaymentRecord.class;
    }

    @Override
    public void bindArgs(g collection, d arg, Object model, boolean allowKeys) {
        // Binds by 1-based position matching the INSERT column list, so id goes to position 6;
        // priceNumber is widened from int to long for bindLong.
        PremiumServicePaymentRecord record = (PremiumServicePaymentRecord)model;
        String name = record.getName();
        arg.a.bindString(1, name);
        String price = record.getPrice();
        arg.a.bindString(2, price);
        long priceNumber = record.getPriceNumber();
        arg.a.bindLong(3, priceNumber);
        String unit = record.getUnit();
        arg.a.bindString(4, unit);
        String taxInfo = record.getTaxInfo();
        arg.a.bindString(5, taxInfo);
        String id = record.getId();
        arg.a.bindString(6, id);
    }

    @Override
    public Object[] convertToArgs(g collection, Object model, boolean allowKeys) {
        // Builds the same six values in a 0-based array. Each String is checked in the order name,
        // price, unit, taxInfo, id, and the first null throws IllegalArgumentException naming that
        // field.
        Object[] args = new Object[6];
        PremiumServicePaymentRecord record = (PremiumServicePaymentRecord)model;
        String name = record.getName();
        if (name == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.name must not be null, or use @Nullable to declare it as NULL");
        }
        args[0] = name;
        String price = record.getPrice();
        if (price == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.price must not be null, or use @Nullable to declare it as NULL");
        }
        args[1] = price;
        // priceNumber is a primitive int, so it needs no null check and is boxed into the array.
        int priceNumber = record.getPriceNumber();
        args[2] = priceNumber;
        String unit = record.getUnit();
        if (unit == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.unit must not be null, or use @Nullable to declare it as NULL");
        }
        args[3] = unit;
        String taxInfo = record.getTaxInfo();
        if (taxInfo == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.taxInfo must not be null, or use @Nullable to declare it as NULL");
        }
        args[4] = taxInfo;
        String id = record.getId();
        if (id == null) {
            throw new IllegalArgumentException("PremiumServicePaymentRecord.id must not be null, or use @Nullable to declare it as NULL");
        }
        args[5] = id;

        return args;
    }

    @Override
    public Object newModelFromCursor(g collection, Cursor cursor, int columnIndex) {
        // columnIndex is the cursor position of this record's first column, so a row can hold
        // other columns before it. With columnIndex 2, name is read at 2 and id at 7.
        PremiumServicePaymentRecord record = new PremiumServicePaymentRecord();
        String name = cursor.getString(columnIndex + 0);
        record.setName(name);
        String price = cursor.getString(columnIndex + 1);
        record.setPrice(price);
        int priceNumber = cursor.getInt(columnIndex + 2);
        record.setPriceNumber(priceNumber);
        String unit = cursor.getString(columnIndex + 3);
        record.setUnit(unit);
        String taxInfo = cursor.getString(columnIndex + 4);
        record.setTaxInfo(taxInfo);
        String id = cursor.getString(columnIndex + 5);
        record.setId(id);
        return record;
    }
}
