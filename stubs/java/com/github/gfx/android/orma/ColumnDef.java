// Stand-in for the Orma ORM (not served): one column of a *_Schema, with the flags that the
// generated schemas pass and the SQL pieces that relations build from it.
package com.github.gfx.android.orma;

import java.lang.reflect.Type;

public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;
    public static final int AUTO_VALUE = 1 << 1;
    public static final int AUTOINCREMENT = 1 << 2;
    public static final int UNIQUE = 1 << 3;
    public static final int INDEXED = 1 << 4;
    public static final int NULLABLE = 1 << 5;

    public final Schema<Model> schema;
    public final String name;
    public final Type type;
    public final String storageType;
    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    /** The value as it is stored in the column. */
    public abstract Object getSerialized(Model model);

    public boolean isAutoValue() {
        return (flags & AUTO_VALUE) != 0;
    }

    public String getQualifiedName() {
        return schema.getEscapedTableName() + ".`" + name + "`";
    }

    public String orderInAscending() {
        return getQualifiedName() + " ASC";
    }

    public String orderInDescending() {
        return getQualifiedName() + " DESC";
    }
}
