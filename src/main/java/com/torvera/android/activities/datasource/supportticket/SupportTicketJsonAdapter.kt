/*
 * Converts SupportTicket to and from a JSON object with Moshi, using separate adapters for the
 * Long id, the strings, a list of SupportTicketComment, and ZonedDateTime values. fromJson accepts
 * keys in any order and ignores unknown ones. id, subject, description, created_at and updated_at
 * are required and non-null. comments and read_at may be null or absent, and then stay null.
 * toJson hands all seven fields to their adapters in a fixed order.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.Moshi
import java.util.Objects
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class SupportTicketJsonAdapter(moshi: Moshi) : JsonAdapter<SupportTicket>() {

    /**
     * The index of each name in this list is what selectName returns; for example, "read_at" is 6
     * and fills readAt.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "subject", "description", "comments", "created_at", "updated_at", "read_at")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "subject")

    /**
     * This adapter is declared nullable, so a JSON null for comments leaves comments null in the
     * ticket.
     */
    private val nullableListOfSupportTicketCommentAdapter: JsonAdapter<List<SupportTicketComment>?> = moshi.adapter(Types.newParameterizedType(List::class.java, SupportTicketComment::class.java), emptySet(), "comments")

    /**
     * Both ZonedDateTime adapters come from the same lookup. They differ only in how their results
     * are checked: createdAt and updatedAt are required, while readAt is not.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> = moshi.adapter(ZonedDateTime::class.java, emptySet(), "readAt")

    public override fun fromJson(reader: JsonReader): SupportTicket {
        reader.beginObject()
        var id: Long? = null
        var subject: String? = null
        var description: String? = null
        var comments: List<SupportTicketComment>? = null
        var createdAt: ZonedDateTime? = null
        var updated_at: ZonedDateTime? = null
        var readAt: ZonedDateTime? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // An unmatched key (index -1) is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for id throws unexpectedNull, naming the property id and the key
                    // id.
                    val id__ = longAdapter.fromJson(reader)
                    id = id__ ?: throw Util.unexpectedNull("id", "id", reader)
                }
                1 -> {
                    val subject__ = stringAdapter.fromJson(reader)
                    subject = subject__ ?: throw Util.unexpectedNull("subject", "subject", reader)
                }
                2 -> {
                    val description__ = stringAdapter.fromJson(reader)
                    description = description__ ?: throw Util.unexpectedNull("description", "description", reader)
                }
                3 -> {
                    // There is no null check here, so a null comments value is kept. A later
                    // duplicate key replaces it.
                    comments = nullableListOfSupportTicketCommentAdapter.fromJson(reader)
                }
                4 -> {
                    val created_at__ = zonedDateTimeAdapter.fromJson(reader)
                    createdAt = created_at__ ?: throw Util.unexpectedNull("createdAt", "created_at", reader)
                }
                5 -> {
                    // This follows the same rule as created_at, written as an explicit check: a
                    // null updated_at throws, and the error gives the Kotlin name as updatedAt.
                    updated_at = zonedDateTimeAdapter.fromJson(reader)
                    if (updated_at == null) {
                        throw Util.unexpectedNull("updatedAt", "updated_at", reader)
                    }
                }
                6 -> {
                    // An explicit null and an absent read_at key both produce readAt = null.
                    readAt = nullableZonedDateTimeAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Only the five required fields can throw missingProperty here; comments and readAt pass
        // through as read, possibly null.
        return SupportTicket(
            id = id?:throw Util.missingProperty("id", "id", reader),
            subject = subject?:throw Util.missingProperty("subject", "subject", reader),
            description = description?:throw Util.missingProperty("description", "description", reader),
            comments = comments,
            createdAt = createdAt?:throw Util.missingProperty("createdAt", "created_at", reader),
            updatedAt = updated_at?:throw Util.missingProperty("updatedAt", "updated_at", reader),
            readAt = readAt
        )
    }

    public override fun toJson(writer: JsonWriter, value: SupportTicket?) {
        // Writing a null ticket fails; wrap the adapter with nullSafe() to allow it.
        val value__ = Objects.requireNonNull<SupportTicket>(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value__.id)
        writer.name("subject")
        stringAdapter.toJson(writer, value__.subject)
        writer.name("description")
        stringAdapter.toJson(writer, value__.description)
        // comments and readAt go through nullable adapters, so null values are passed on rather
        // than rejected.
        writer.name("comments")
        nullableListOfSupportTicketCommentAdapter.toJson(writer, value__.comments)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value__.createdAt)
        writer.name("updated_at")
        zonedDateTimeAdapter.toJson(writer, value__.updatedAt)
         writer.name("read_at")
        nullableZonedDateTimeAdapter.toJson(writer, value__.readAt)
        writer.endObject()
    }

    public override fun toString(): String {
        return "GeneratedJsonAdapter(SupportTicket)"
    }
}
