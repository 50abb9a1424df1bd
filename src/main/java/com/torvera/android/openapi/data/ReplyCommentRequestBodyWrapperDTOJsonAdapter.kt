/*
 * Reads and writes ReplyCommentRequestBodyWrapperDTO as a JSON object whose only required key,
 * comment, holds a nested reply payload. All parsing and writing of the nested object is passed to
 * the adapter that Moshi supplies for ReplyCommentRequestBodyDTO. Other keys are skipped, and a
 * null or missing comment is an error.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReplyCommentRequestBodyWrapperDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReplyCommentRequestBodyWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    /**
     * Obtained from Moshi, so the nested object follows whatever rules the adapter Moshi holds for
     * that type applies, including its own required keys.
     */
    private val replyCommentRequestBodyDTOAdapter: JsonAdapter<ReplyCommentRequestBodyDTO> =
            moshi.adapter(ReplyCommentRequestBodyDTO::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): ReplyCommentRequestBodyWrapperDTO {
        var comment: ReplyCommentRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null comment value throws here; errors inside the nested object come from the
                // child adapter.
                0 -> comment = replyCommentRequestBodyDTOAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "comment", "comment", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {} throws missingProperty for comment, and
        // {"comment":{"body":"a","share_to_feed":true}} builds the wrapper.
        return ReplyCommentRequestBodyWrapperDTO(
            comment = comment ?: throw missingProperty("comment", "comment", reader)
        )
    }

    /**
     * A null wrapper throws; the nested value is non-null by type, so it is always written as an
     * object.
     */
    override fun toJson(writer: JsonWriter, value: ReplyCommentRequestBodyWrapperDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        replyCommentRequestBodyDTOAdapter.toJson(writer, value.comment)
        writer.endObject()
    }

    /**
     * 55 matches the result length: 21 for the prefix, 33 for the type name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ReplyCommentRequestBodyWrapperDTO").append(')')
    }
}
