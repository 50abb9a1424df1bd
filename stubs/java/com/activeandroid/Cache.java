// Stand-in for ActiveAndroid (not served): opens the application's database (manifest meta-data AA_DB_NAME,
// else "Application.db"), creates each model's table from its @Table/@Column annotations on first use, and
// maps fields to columns and back. Field types SQLite holds are stored as they are (java.util.Date as its
// milliseconds, enums by name); other types go through the TypeSerializers that the manifest meta-data
// AA_SERIALIZERS names; a field of any other type is not stored, as in the library.
package com.activeandroid;

import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Cache {
    public static final String ID = "Id";

    private static SQLiteDatabase sDatabase;
    private static Context sApplication;
    private static final Map<Class<?>, TypeSerializer> sSerializers = new HashMap<>();
    private static final Set<Class<?>> sCreatedTables = new HashSet<>();

    private Cache() {
    }

    /**
     * The database, opened on first use from the running application (nothing in the app initializes it),
     * and opened again when another application object runs (as under a test runner).
     */
    public static synchronized SQLiteDatabase openDatabase(Class<?> type) {
        Context context = currentApplication();
        if (sDatabase == null || sApplication != context) {
            sApplication = context;
            sSerializers.clear();
            sCreatedTables.clear();
            Bundle meta = metaData(context);
            // Only AA_DB_NAME and AA_SERIALIZERS are read, so AA_DB_VERSION and migration scripts
            // have no effect here, unlike ActiveAndroid, which upgrades the database by them.
            String name = meta == null ? null : meta.getString("AA_DB_NAME");
            String serializers = meta == null ? null : meta.getString("AA_SERIALIZERS");
            if (serializers != null) {
                for (String className : serializers.split(",")) {
                    try {
                        TypeSerializer serializer = (TypeSerializer) Class.forName(className.trim()).getDeclaredConstructor().newInstance();
                        sSerializers.put(serializer.getDeserializedType(), serializer);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("AA_SERIALIZERS: " + className, e);
                    }
                }
            }
            sDatabase = context.openOrCreateDatabase(name == null ? "Application.db" : name, Context.MODE_PRIVATE, null);
        }
        // Each model's table is made on its first use after the database opens, whereas
        // ActiveAndroid makes every model's table when it creates the database.
        if (sCreatedTables.add(type)) {
            sDatabase.execSQL(createTableSql(type));
        }
        return sDatabase;
    }

    public static String tableName(Class<?> type) {
        Table table = type.getAnnotation(Table.class);
        return table != null ? table.name() : type.getSimpleName();
    }

    static ContentValues toValues(Model model) {
        ContentValues values = new ContentValues();
        for (Field field : columns(model.getClass())) {
            String name = field.getAnnotation(Column.class).name();
            Object value;
            try {
                value = field.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            TypeSerializer serializer = sSerializers.get(field.getType());
            if (serializer != null) {
                value = serializer.serialize(value);
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Date) {
                values.put(name, ((Date) value).getTime());
            } else if (value instanceof Enum) {
                values.put(name, ((Enum<?>) value).name());
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value);
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else if (value instanceof Double || value instanceof Float) {
                values.put(name, ((Number) value).doubleValue());
            } else if (value instanceof Number) {
                values.put(name, ((Number) value).longValue());
            } else {
                values.put(name, value.toString());
            }
        }
        return values;
    }

    public static Model load(Class<? extends Model> type, Cursor cursor) {
        try {
            Constructor<? extends Model> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            // Every load builds a new instance, unlike ActiveAndroid, whose Cache hands back the
            // instance it already holds for the same type and id.
            Model model = constructor.newInstance();
            model.setId(cursor.getLong(cursor.getColumnIndexOrThrow(ID)));
            for (Field field : columns(type)) {
                int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                if (index < 0 || cursor.isNull(index)) {
                    if (!field.getType().isPrimitive()) {
                        field.set(model, null);
                    }
                    continue;
                }
                TypeSerializer serializer = sSerializers.get(field.getType());
                Class<?> stored = serializer != null ? serializer.getSerializedType() : field.getType();
                Object value = read(cursor, index, stored);
                field.set(model, serializer != null ? serializer.deserialize(value) : value);
            }
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot load " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) return cursor.getString(index);
        if (type == int.class || type == Integer.class) return cursor.getInt(index);
        if (type == long.class || type == Long.class) return cursor.getLong(index);
        if (type == short.class || type == Short.class) return cursor.getShort(index);
        if (type == byte.class || type == Byte.class) return (byte) cursor.getInt(index);
        if (type == boolean.class || type == Boolean.class) return cursor.getInt(index) != 0;
        if (type == double.class || type == Double.class) return cursor.getDouble(index);
        if (type == float.class || type == Float.class) return cursor.getFloat(index);
        if (type == byte[].class) return cursor.getBlob(index);
        if (type == Date.class) return new Date(cursor.getLong(index));
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, cursor.getString(index));
        return cursor.getString(index);
    }

    private static String sqlType(Class<?> type) {
        if (type == String.class || type.isEnum()) return "TEXT";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        if (type == byte[].class) return "BLOB";
        if (type.isPrimitive() || Number.class.isAssignableFrom(type) || type == Boolean.class || type == Date.class) return "INTEGER";
        return null;
    }

    private static String createTableSql(Class<?> type) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(type))
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : columns(type)) {
            Column column = field.getAnnotation(Column.class);
            TypeSerializer serializer = sSerializers.get(field.getType());
            sql.append(", ").append(column.name()).append(' ')
                    .append(sqlType(serializer != null ? serializer.getSerializedType() : field.getType()));
            if (column.unique()) {
                sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
        }
        return sql.append(')').toString();
    }

    /** The @Column fields of the class and its superclasses that SQLite can hold, directly or serialized. */
    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class) && !Modifier.isStatic(field.getModifiers())
                        && (sSerializers.containsKey(field.getType()) || sqlType(field.getType()) != null)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }

    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
