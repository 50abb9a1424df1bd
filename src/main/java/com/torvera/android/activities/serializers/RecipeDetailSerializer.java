/*
 * Lets ActiveAndroid store RecipeDetail fields as JSON text, using the shared Gson instance from
 * GsonHolder in both directions. A null value maps to null either way.
 */
package com.torvera.android.activities.serializers;

import com.activeandroid.serializer.TypeSerializer;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.GsonHolder;

public class RecipeDetailSerializer extends TypeSerializer {

    @Override
    public Object deserialize(Object serialized) {
        return deserializeDetail(serialized);
    }

    @Override
    public Object serialize(Object data) {
        return serializeDetailToJson(data);
    }

    @Override
    public Class<?> getDeserializedType() {
        return RecipeDetail.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    public String serializeDetailToJson(Object data) {
        return data == null ? null : GsonHolder.GSON.toJson(data);
    }

    public RecipeDetail deserializeDetail(Object serialized) {
        if (serialized == null) {
            return null;
        }
        // The cast relies on the column value being a String, as getSerializedType declares; a
        // value of any other type throws ClassCastException.
        String serializedString = (String) serialized;
        return GsonHolder.GSON.fromJson(serializedString, RecipeDetail.class);
    }
}
