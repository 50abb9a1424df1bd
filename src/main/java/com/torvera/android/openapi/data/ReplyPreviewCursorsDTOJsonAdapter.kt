/*
 * Reads and writes ReplyPreviewCursorsDTO as a JSON object with two required nested cursor
 * objects, reply and root_comment. Each nested object is parsed and written by a single adapter
 * taken from Moshi for ReplyPreviewCursorDTO. fromJson collects both values, skips other keys, and
 * fails if either key is null or missing. The cursors inside each object may still be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReplyPreviewCursorsDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyPreviewCursorsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("reply", "root_comment")

    /**
     * One adapter serves both keys because both hold the same type.
     */
    private val replyPreviewCursorDTOAdapter: JsonAdapter<ReplyPreviewCursorDTO> =
            moshi.adapter(ReplyPreviewCursorDTO::class.java, emptySet(), "reply")

    override fun fromJson(reader: JsonReader): ReplyPreviewCursorsDTO {
        var reply: ReplyPreviewCursorDTO? = null
        var rootComment: ReplyPreviewCursorDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is rejected at this level even though the nested type's own fields are
                // nullable.
                0 -> reply = replyPreviewCursorDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "reply", "reply", reader
                )
                1 ->
                    rootComment = replyPreviewCursorDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                        "rootComment", "root_comment", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"reply":{},"root_comment":{"before":"b"}} gives reply with both cursors null
        // and rootComment.before as "b"; omitting root_comment throws missingProperty.
        return ReplyPreviewCursorsDTO(
            reply = reply ?: throw missingProperty("reply", "reply", reader),
            rootComment = rootComment ?: throw missingProperty("rootComment", "root_comment", reader)
        )
    }

    /**
     * A null DTO throws; both nested objects are always written, reply first.
     */
    override fun toJson(writer: JsonWriter, value: ReplyPreviewCursorsDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("reply")
        replyPreviewCursorDTOAdapter.toJson(writer, value.reply)
        writer.name("root_comment")
        replyPreviewCursorDTOAdapter.toJson(writer, value.rootComment)
        writer.endObject()
    }

    /**
     * 44 is the exact result length: 21 for the prefix, 22 for the type name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ReplyPreviewCursorsDTO").append(')')
    }
}
