/*
 * Converts a SupportTicket to and from a JSON object whose keys are snake_case, such as
 * created_at, updated_at and read_at. fromJson walks the object once, matches each key by its
 * position in options, and hands the value to a delegate adapter for that type. It then builds the
 * ticket and enforces the required fields. toJson writes the same seven keys in a fixed order. The
 * delegate adapters come from the Moshi instance once, at construction, and are reused on every
 * call.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class SupportTicketJsonAdapter(moshi: Moshi) : JsonAdapter<SupportTicket>() {

    /**
     * These positions are the indices that selectName returns and that the when branches in
     * fromJson match on, so reordering or inserting a name means renumbering those branches.
     */
    private val options = JsonReader.Options.of(
        "id",
        "subject",
        "description",
        "comments",
        "created_at",
        "updated_at",
        "read_at"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subject")

    private val nullableListOfSupportTicketCommentAdapter: JsonAdapter<List<SupportTicketComment>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            SupportTicketComment::class.java
        ),
        emptySet(),
        "comments"
    )

    /**
     * Moshi has no built-in adapter for java.time types, so construction fails unless the Moshi
     * passed in has one registered for ZonedDateTime; the nullable variant below relies on the
     * same registration.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "readAt")

    override fun toString(): String = "GeneratedJsonAdapter(${"SupportTicket"})"

    override fun fromJson(reader: JsonReader): SupportTicket {
        var id: Long? = null
        var subject: String? = null
        var description: String? = null
        var comments: List<SupportTicketComment>? = null
        var createdAt: ZonedDateTime? = null
        var updatedAt: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An unrecognised key gives -1, and its name and value are skipped, so extra fields
            // from the server are tolerated; if a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // For a required field, an explicit JSON null throws unexpectedNull here, while an
                // absent key is caught only after the loop by missingProperty, so the two cases
                // raise different errors.
                0 -> id = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> subject = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subject", "subject", reader)
                2 -> description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "description", reader)
                // comments and readAt have no null check, so both an explicit null and a missing
                // key leave them null in the result.
                3 -> comments = nullableListOfSupportTicketCommentAdapter.fromJson(reader)
                4 -> createdAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                5 -> updatedAt = zonedDateTimeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                6 -> readAt = nullableZonedDateTimeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SupportTicket(
            id ?: throw Util.missingProperty("id", "id", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            description ?: throw Util.missingProperty("description", "description", reader),
            comments,
            createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt ?: throw Util.missingProperty("updatedAt", "updated_at", reader),
            readAt
        )
    }

    /**
     * Nullable properties are handed to their adapters as null, and whether their key is then
     * emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: SupportTicket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("subject")
        stringAdapter.toJson(writer, value_.subject)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("comments")
        nullableListOfSupportTicketCommentAdapter.toJson(writer, value_.comments)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value_.updatedAt)
        writer.name("read_at")
        nullableZonedDateTimeAdapter.toJson(writer, value_.readAt)
        writer.endObject()
    }
}
