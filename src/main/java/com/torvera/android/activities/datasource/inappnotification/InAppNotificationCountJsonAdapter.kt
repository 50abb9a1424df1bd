/*
 * Turns a JSON object with user_id and notification_count into an InAppNotificationCount and
 * writes one back out. The reader walks the object key by key and stores each recognized value in
 * a local. It skips anything else and builds the result only after the closing brace is read, so
 * key order in the input does not matter. The writer emits the two keys in a fixed order through
 * the same long and int adapters.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotificationCountJsonAdapter(moshi: Moshi) :
    JsonAdapter<InAppNotificationCount>() {
    /**
     * The position of each name here is the number matched below: 0 is user_id and 1 is
     * notification_count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "notification_count")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(),
        "userId"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(),
        "count"
    )

    override fun fromJson(reader: JsonReader): InAppNotificationCount {
        reader.beginObject()
        var userId: Long? = null
        var count: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 without consuming an unknown name, so both the name
                    // and its value are skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so {"user_id":1,"user_id":2} yields
                // 2.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userId", "user_id",
                    reader
                )
                1 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "count",
                    "notification_count", reader
                )
            }
        }
        reader.endObject()
        // Both fields are required, so an object without notification_count fails here with an
        // error naming that JSON key.
        return InAppNotificationCount(
            userId =
            userId
                ?: throw Util.missingProperty("userId", "user_id", reader),
            count = count
                ?: throw Util.missingProperty("count", "notification_count", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InAppNotificationCount?) {
        // Null is refused, so callers that must write null have to wrap this adapter with
        // nullSafe().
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

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("InAppNotificationCount")
        append(')')
    }
}
