/*
 * Reads and writes a DetailedSupportMessage as a JSON object of five required members: created_at,
 * id, message, status and title. Three delegate adapters are fetched from Moshi once, at
 * construction: one for ZonedDateTime, one for primitive long, and one for strings that is shared
 * by message, status and title. fromJson accepts members in any order and skips unknown ones. It
 * throws as soon as it reads an explicit null, and throws for any member still absent after the
 * object ends. toJson writes the five members in a fixed order and rejects a null value.
 */
package com.torvera.android.activities.datastore.kaimonosupportmessages

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.time.ZonedDateTime
import com.squareup.moshi.internal.Util

class DetailedSupportMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DetailedSupportMessage>() {
    /**
     * Indices 0 to 4 of this list are the when branches in fromJson, so the two must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("created_at", "id", "message",
            "status", "title")

    /**
     * Moshi has no built-in ZonedDateTime adapter. The Moshi passed in must have one registered,
     * or this lookup fails while the adapter is being constructed.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    /**
     * The lookup uses the primitive long class because id is a non-null Long.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    /**
     * This string adapter is shared by message, status and title.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "message")

    override fun fromJson(reader: JsonReader): DetailedSupportMessage {
        reader.beginObject()
        var createdAt: ZonedDateTime? = null
        // The locals start null so that, after the loop, null means the member was never seen.
        // Nulls read from the JSON are rejected inside the loop, so the two cases give different
        // errors.
        var id: Long? = null
        var message: String? = null
        var status: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // The accepted text format of created_at depends entirely on the ZonedDateTime
                // adapter registered with Moshi.
                createdAt = zonedDateTimeAdapter.fromJson(reader)
                if (createdAt == null) {
                    throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
            }
            1 -> {
                id = longAdapter.fromJson(reader)
                if (id == null) {
                    throw Util.unexpectedNull("id", "id", reader)
                }
            }
            2 -> {
                message = stringAdapter.fromJson(reader)
                if (message == null) {
                    throw Util.unexpectedNull("message", "message", reader)
                }
            }
            3 -> {
                status = stringAdapter.fromJson(reader)
                if (status == null) {
                    throw Util.unexpectedNull("status", "status", reader)
                }
            }
            4 -> {
                title = stringAdapter.fromJson(reader)
                if (title == null) {
                    throw Util.unexpectedNull("title", "title", reader)
                }
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        // These checks run in declaration order. With both id and title absent, only id is
        // reported.
        if (createdAt == null) {
            throw Util.missingProperty("createdAt", "created_at", reader)
        }
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (message == null) {
            throw Util.missingProperty("message", "message", reader)
        }
        if (status == null) {
            throw Util.missingProperty("status", "status", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // By this point the checks above have smart-cast all five locals to non-null.
        return DetailedSupportMessage(
            createdAt = createdAt,
            id = id,
            message = message,
            status = status,
            title = title
        )
    }

    override fun toJson(writer: JsonWriter, value_: DetailedSupportMessage?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("id")
        // The id is written as a JSON number, for example 42 rather than "42".
        longAdapter.toJson(writer, value_.id)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String {
            return "GeneratedJsonAdapter(DetailedSupportMessage)"
        }
}
