/*
 * Converts `SummarySupportMessage` to and from a JSON object using three sub-adapters taken from
 * Moshi at construction. `fromJson` scans the keys and stores each known value in a nullable
 * local. It then builds the object and throws if any key was missing. `toJson` writes all five
 * fields in a fixed order.
 */
package com.torvera.android.activities.datastore.kaimonosupportmessages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

/**
 * GENERATED CODE
 */
class SummarySupportMessageJsonAdapter(moshi: Moshi) : JsonAdapter<com.torvera.android.activities.datastore.kaimonosupportmessages.SummarySupportMessage>() {
    /**
     * `selectName` returns each name's position in this list, which the `when` in `fromJson` uses
     * (0 is created_at, 4 is title). Reordering this list without changing those branches would
     * put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "message", "status", "title")

    /**
     * The last argument is the property name that Moshi's error messages use.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "createdAt")

    /**
     * `javaPrimitiveType` is never null for Long, so the `!!` cannot fail.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType!!, emptySet(), "id")

    /**
     * This single adapter is reused for message, status and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): com.torvera.android.activities.datastore.kaimonosupportmessages.SummarySupportMessage {
        var createdAt: ZonedDateTime? = null
        var id: Long? = null
        var message: String? = null
        var status: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here right away. If the key repeats, the later value
                // overwrites the earlier one.
                0 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                1 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> message = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                3 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                4 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys are skipped together with their values, even nested ones. For
                    // example, in `{"id":1,"extra":{"a":2}}` the whole `extra` entry is ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared fails here with `missingProperty` after the whole object has
        // been read. For example, an object without "title" throws once the closing brace has been
        // read.
        return SummarySupportMessage(
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: com.torvera.android.activities.datastore.kaimonosupportmessages.SummarySupportMessage?) {
        if (value_ == null) {
            // Null is rejected, so writing a nullable value needs this adapter wrapped with
            // `nullSafe()`.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SummarySupportMessage)"
}
