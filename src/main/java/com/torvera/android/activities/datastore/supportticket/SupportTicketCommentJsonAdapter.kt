/*
 * Converts a support ticket comment to and from a JSON object with snake_case keys. fromJson walks
 * the object once and matches each key against the options table by index. It hands the value to
 * one of the typed adapters taken from Moshi in the constructor and keeps the results in local
 * nullable variables, which it checks only after the object closes. id, body, created_at and
 * self_comment are required and non-null, while author_name and attachments may be absent or null.
 * toJson writes all six keys in a fixed order.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.time.ZonedDateTime

class SupportTicketCommentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportTicketComment>() {

    /**
     * Positions here are the indices selectName returns, so each entry must stay in step with its
     * branch in fromJson; reordering one without the other assigns values to the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "body",
        "created_at",
        "self_comment",
        "author_name",
        "attachments")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "body")

    /**
     * The created_at format this class accepts and writes is set by whichever ZonedDateTime
     * adapter the supplied Moshi instance provides.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
        moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "selfComment")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "authorName")

    /**
     * Each list element is decoded by the adapter Moshi resolves for Attachment; a JSON null for
     * the whole list yields null rather than an error.
     */
    private val nullableListOfAttachmentAdapter: JsonAdapter<List<SupportTicketComment.Attachment>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            SupportTicketComment.Attachment::class.java), emptySet(), "attachments")

    override fun toString(): String = "GeneratedJsonAdapter(SupportTicketComment)"

    override fun fromJson(reader: JsonReader): SupportTicketComment {
        reader.beginObject()
        var id: Long? = null
        var body: String? = null
        var createdAt: ZonedDateTime? = null
        var selfComment: Boolean? = null
        var authorName: String? = null
        var attachments: List<SupportTicketComment.Attachment>? = null
        while (reader.hasNext()) {
            // A key that appears twice overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // For the four required fields an explicit JSON null fails at once, naming both
                // the Kotlin property and the JSON key along with the reader's position.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("createdAt", "created_at", reader)
                3 -> selfComment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "selfComment", "self_comment", reader)
                // Optional fields keep an explicit null as null, the same result as leaving the
                // key out.
                4 -> authorName = nullableStringAdapter.fromJson(reader)
                5 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName consumes only the key, so skipValue must follow to consume its
                    // whole value, nested objects or arrays included, before the loop reads the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here never appeared in the object. Example:
        // {"id":5,"body":"hi","self_comment":false} closes cleanly but then throws for createdAt
        // under the key created_at, while the absent author_name and attachments just stay null.
        return SupportTicketComment(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader),
            createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
            selfComment = selfComment ?: throw Util.missingProperty("selfComment", "self_comment",
                reader),
            authorName = authorName,
            attachments = attachments
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportTicketComment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createdAt)
        writer.name("self_comment")
        booleanAdapter.toJson(writer, value_.selfComment)
        writer.name("author_name")
        // A null authorName reaches the writer as null; whether the pair is emitted depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.authorName)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value_.attachments)
        writer.endObject()
    }
}
