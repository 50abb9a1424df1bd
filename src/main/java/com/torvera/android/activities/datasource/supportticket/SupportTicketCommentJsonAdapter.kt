/*
 * Converts SupportTicketComment to and from JSON one key at a time. The constructor asks Moshi for
 * one adapter per field type. fromJson matches each key against options, keeps each value in a
 * local, and builds the comment once the object ends. toJson writes the six keys back in a fixed
 * order. Attachment lists go to the adapter that Moshi returns for List<Attachment>.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class SupportTicketCommentJsonAdapter(moshi: Moshi) : JsonAdapter<SupportTicketComment>() {
    /**
     * The key order here must match indices 0 to 5 in the when inside fromJson; reordering one
     * without the other sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "body", "created_at", "self_comment",
            "author_name", "attachments")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "createdAt")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "selfComment")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "authorName")
    /**
     * The list type is built at runtime so that Moshi can pick an adapter that knows the element
     * type.
     */
    private val nullableListOfAttachmentAdapter: JsonAdapter<List<SupportTicketComment.Attachment>?> =
            moshi.adapter(Types.newParameterizedType(
            List::class.java, SupportTicketComment.Attachment::class.java), emptySet(),
            "attachments")

    override fun toString() = "GeneratedJsonAdapter(SupportTicketComment)"

    /**
     * Keys may come in any order, and unknown keys are skipped. If a key repeats, the later value
     * wins because the local is simply reassigned. For example,
     * {"id":5,"body":"hi","created_at":...,"self_comment":true,"x":1} ignores x and leaves
     * authorName and attachments null.
     */
    override fun fromJson(reader: JsonReader): SupportTicketComment {
        reader.beginObject()
        var id: Long? = null
        var body: String? = null
        var createdAt: ZonedDateTime? = null
        var selfComment: Boolean? = null
        var authorName: String? = null
        var attachments: List<SupportTicketComment.Attachment>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key that is present with an explicit JSON null fails here with
                // unexpectedNull. A key that never appears fails later with missingProperty.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                    "id", reader)
                1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body",
                    "body", reader)
                2 -> createdAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
                    "created_at", reader)
                3 -> selfComment = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selfComment",
                    "self_comment", reader)
                // Optional fields stay null both when the key is absent and when its value is
                // null.
                4 -> authorName = nullableStringAdapter.fromJson(reader)
                5 -> attachments = nullableListOfAttachmentAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so that the reader is left after this object for the caller.
        reader.endObject()
        return SupportTicketComment(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                body = body ?: throw Util.missingProperty("body", "body", reader),
                createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
                selfComment = selfComment ?: throw Util.missingProperty("selfComment", "self_comment", reader),
                authorName = authorName,
                attachments = attachments
        )
    }

    /**
     * Null values are rejected rather than written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SupportTicketComment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value.createdAt)
        writer.name("self_comment")
        booleanAdapter.toJson(writer, value.selfComment)
        writer.name("author_name")
        nullableStringAdapter.toJson(writer, value.authorName)
        writer.name("attachments")
        nullableListOfAttachmentAdapter.toJson(writer, value.attachments)
        writer.endObject()
    }
}
