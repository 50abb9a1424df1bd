/*
 * Converts InAppNotificationCount to and from JSON by walking the object with Moshi's streaming
 * reader and writer. Names are matched against a fixed Options table, and the Long and Int
 * adapters read or write each value. Both fields are required, so a missing key or an explicit
 * null makes parsing fail.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotificationCountJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InAppNotificationCount>() {
    /**
     * The order here fixes the indices matched in fromJson: selectName returns 0 for user_id, 1
     * for notification_count and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "notification_count")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    override
    fun fromJson(reader: JsonReader): InAppNotificationCount {
        var userId: Long? = null
        var count: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "user_id", reader)
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "notification_count", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the object leave the locals null and raise missingProperty here; for
        // example, {"user_id":5,"extra":true} skips extra and then fails on the missing
        // notification_count.
        return InAppNotificationCount(userId ?: throw Util.missingProperty(
            "userId", "user_id", reader), count ?: throw Util.missingProperty("count",
            "notification_count", reader))
    }

    override
    fun toJson(writer: JsonWriter, value: InAppNotificationCount?) {
        // This adapter accepts only non-null values, so a nullable adapter has to come from
        // wrapping it with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("user_id")
        longAdapter.toJson(writer, value.userId)
        writer.name("notification_count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }

    override
    /**
     * The appended text is exactly 44 characters, so the builder never has to grow past its
     * initial capacity.
     */
    fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("InAppNotificationCount").append(')') }
}
