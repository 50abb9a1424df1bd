/*
 * Handles the outer layer of a comment update payload, {"comment": {"body": ...}}. Reading matches
 * the "comment" key and hands the inner object to the UpdateCommentRequestBodyDTO adapter, which
 * applies its own body checks. Writing opens the outer object and names the key, then lets that
 * adapter emit the inner object before closing. The nested value is required, and unknown outer
 * keys are skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateCommentRequestBodyWrapperDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCommentRequestBodyWrapperDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("comment")

    /**
     * This adapter is resolved from Moshi once, at construction, and reused for every read and
     * write.
     */
    private val updateCommentRequestBodyDTOAdapter: JsonAdapter<UpdateCommentRequestBodyDTO> =
        moshi.adapter(UpdateCommentRequestBodyDTO::class.java, emptySet(), "comment")

    override fun fromJson(reader: JsonReader): UpdateCommentRequestBodyWrapperDTO {
        var comment: UpdateCommentRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    comment = updateCommentRequestBodyDTOAdapter.fromJson(reader)
                    // {"comment": null} fails here, while a non-null inner object with a bad body
                    // has already thrown inside the inner adapter.
                    if (comment == null) {
                        throw Util.unexpectedNull("comment", "comment", reader)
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
        return UpdateCommentRequestBodyWrapperDTO(
            comment = comment ?: throw Util.missingProperty("comment", "comment",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCommentRequestBodyWrapperDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("comment")
        updateCommentRequestBodyDTOAdapter.toJson(writer, value_.comment)
        writer.endObject()
    }

    /**
     * Capacity 56 is 21 + 34 + 1, the length of the fixed text.
     */
    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("UpdateCommentRequestBodyWrapperDTO").append(')')
    }
}
