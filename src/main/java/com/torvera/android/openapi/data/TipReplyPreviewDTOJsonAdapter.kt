/*
 * Converts TipReplyPreviewDTO to and from a JSON object, with one delegate adapter per field
 * fetched from Moshi when this adapter is built. fromJson collects fields into nullable locals in
 * any input order and checks the required type and cursors only after the object has closed.
 * toJson emits all four names in a fixed order.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TipReplyPreviewDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TipReplyPreviewDTO>() {

    /**
     * Positions 0 to 3 here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "reply", "root_comment",
        "cursors"
    )

    /**
     * Decodes the type string through the enum's Json names, so only tip_reply_preview is
     * accepted.
     */
    private val typeAdapter: JsonAdapter<TipReplyPreviewDTO.TipReplyType> =
        moshi.adapter(TipReplyPreviewDTO.TipReplyType::class.java, emptySet(), "type")

    private val nullableCommentDTOAdapter: JsonAdapter<CommentDTO?> =
        moshi.adapter(CommentDTO::class.java, emptySet(), "reply")


    private val nullableCommentWithoutRepliesDTOAdapter: JsonAdapter<CommentWithoutRepliesDTO?> =
        moshi.adapter(CommentWithoutRepliesDTO::class.java, emptySet(), "rootComment")

    private val replyPreviewCursorsDTOAdapter: JsonAdapter<ReplyPreviewCursorsDTO> =
        moshi.adapter(ReplyPreviewCursorsDTO::class.java, emptySet(), "cursors")

    override fun fromJson(reader: JsonReader): TipReplyPreviewDTO {
        var type: TipReplyPreviewDTO.TipReplyType? = null
        var reply: CommentDTO? = null
        var rootComment: CommentWithoutRepliesDTO? = null
        var cursors: ReplyPreviewCursorsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                // A JSON null and a missing reply both leave reply null, and the result does not
                // show which one happened.
                1 -> reply = nullableCommentDTOAdapter.fromJson(reader)

                2 -> rootComment = nullableCommentWithoutRepliesDTOAdapter.fromJson(reader)

                // cursors is required: an explicit null fails here, while an absent key fails
                // later at the constructor call.
                3 -> cursors = replyPreviewCursorsDTOAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cursors", "cursors",
                            reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Unknown keys were skipped, so {"type":"tip_reply_preview","cursors":{...},"x":1} builds
        // a DTO with null reply and rootComment.
        return TipReplyPreviewDTO(type ?: throw Util.missingProperty("type", "type", reader),
            reply,
            rootComment,
            cursors ?: throw Util.missingProperty("cursors", "cursors",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TipReplyPreviewDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.name("reply")
        nullableCommentDTOAdapter.toJson(writer, value.reply)
        writer.name("root_comment")
        nullableCommentWithoutRepliesDTOAdapter.toJson(writer, value.rootComment)
        writer.name("cursors")
        replyPreviewCursorsDTOAdapter.toJson(writer, value.cursors)

        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"TipReplyPreviewDTO"})"
    }
}
