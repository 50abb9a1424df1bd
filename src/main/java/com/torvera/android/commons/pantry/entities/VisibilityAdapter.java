/*
 * Lets Gson read and write Visibility through the enum's own name strings.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

/**
 * Deserialization goes through getByName, and serialization writes the name string through the
 * context.
 */
public class VisibilityAdapter implements JsonDeserializer<Visibility>, JsonSerializer<Visibility> {
    @Override
    public Visibility deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        try {
            return Visibility.getByName(json.getAsString());
        } catch (IllegalArgumentException e) {
            // Rethrown as JsonParseException so that an unknown string such as hidden surfaces as
            // a Gson parse failure rather than as an IllegalArgumentException.
            throw new JsonParseException(e);
        }
    }

    @Override
    public JsonElement serialize(Visibility src, Type typeOfSrc, JsonSerializationContext context) {
        // Serializes the name string, so PRIVATE becomes the JSON string private.
        return context.serialize(src.getName());
    }
}
