/*
 * Gson adapter that reads and writes ZonedDateTime as ISO zoned text, keeping the offset and any
 * bracketed region id as they are.
 */
package com.torvera.android.activities.tools;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

public class ZonedDateTimeTypeAdapter implements JsonDeserializer<ZonedDateTime>, JsonSerializer<ZonedDateTime> {

    @Override
    public ZonedDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Text without an offset throws; unlike LocalDateTimeTypeAdapter, the value is not moved
        // to the device's zone.
        return ZonedDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_ZONED_DATE_TIME);
    }

    @Override
    public JsonElement serialize(ZonedDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // Serializing through the context turns the string into a JSON primitive.
        String value = src.format(DateTimeFormatter.ISO_ZONED_DATE_TIME);
        return context.serialize(value);
    }
}
