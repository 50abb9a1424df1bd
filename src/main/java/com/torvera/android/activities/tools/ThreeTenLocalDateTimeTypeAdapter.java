/*
 * Converts between JSON strings in ISO zoned date-time form and LocalDateTime values in the
 * device's default time zone, for Gson in both directions.
 */
package com.torvera.android.activities.tools;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import java.lang.reflect.Type;

/**
 * LocalDateTimeTypeAdapter's rules for the ThreeTen backport's LocalDateTime, which the legacy
 * feed's entities (FeedEntity, FeedCommentEntity, FeedCookedLogEntity) carry.
 */
public class ThreeTenLocalDateTimeTypeAdapter implements JsonDeserializer<LocalDateTime>, JsonSerializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // The instant is kept and the zone dropped: a string at 03:00 with offset Z reads as 12:00
        // on a device whose zone is at +09:00.
        return ZonedDateTime.parse(json.getAsString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
                .withZoneSameInstant(ZoneId.systemDefault())
                .toLocalDateTime();
    }

    @Override
    public JsonElement serialize(LocalDateTime src, Type typeOfSrc, JsonSerializationContext context) {
        // The output carries the device zone's offset and, for a region zone, its bracketed ID,
        // which the parse above accepts.
        return context.serialize(src.atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ISO_ZONED_DATE_TIME));
    }
}
