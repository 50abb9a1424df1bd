/*
 * Converts JSONObject fields to and from a String column for ActiveAndroid's type-serializer
 * mechanism. serialize stores the object's toString() text, and deserialize parses that text back
 * with org.json. Null data serializes to null, and text that fails to parse is logged and yields
 * null instead of throwing.
 */
package com.torvera.android.activities.serializers;

import android.util.Log;

import com.activeandroid.serializer.TypeSerializer;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONObjectSerializer extends TypeSerializer {

    private static final String LOG_TAG = JSONObjectSerializer.class.getSimpleName();

    @Override
    public Object deserialize(Object serialized) {
        return parseJsonObject(serialized);
    }

    @Override
    public Object serialize(Object data) {
        return toJsonString(data);
    }

    @Override
    public Class<?> getDeserializedType() {
        return JSONObject.class;
    }

    @Override
    public Class<?> getSerializedType() {
        return String.class;
    }

    public String toJsonString(Object data) {
        if (data == null) {
            return null;
        }
        return data.toString();
    }

    public JSONObject parseJsonObject(Object serialized) {
        try {
            // Parses the value's toString(), so any stored object whose text is a JSON object will
            // parse, not only a String.
            return new JSONObject(serialized.toString());
        } catch (JSONException e) {
            Log.e(LOG_TAG, e.getMessage(), e);
        }
        return null;
    }
}
