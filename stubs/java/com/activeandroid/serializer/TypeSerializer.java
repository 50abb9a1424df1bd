// Stand-in for ActiveAndroid (not served): turns a field type that SQLite can't hold into one it can.
// The application names its serializers in the manifest meta-data AA_SERIALIZERS (comma separated).
package com.activeandroid.serializer;

public abstract class TypeSerializer {
    public abstract Class<?> getDeserializedType();

    public abstract Class<?> getSerializedType();

    public abstract Object serialize(Object data);

    public abstract Object deserialize(Object serialized);
}
