/*
 * Reads and writes CommentConstraintsResultDTO as a JSON object with one key, result. The nested
 * value goes to the CommentConstraintsDTO adapter that Moshi supplies, so that adapter's
 * required-field checks run inside this read. Any other key is skipped.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CommentConstraintsResultDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CommentConstraintsResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    /**
     * Resolved once at construction and reused for every read and write.
     */
    private val commentConstraintsDTOAdapter: JsonAdapter<CommentConstraintsDTO> =
        moshi.adapter(CommentConstraintsDTO::class.java, emptySet(), "result")

    override fun fromJson(reader: JsonReader): CommentConstraintsResultDTO {
        var result: CommentConstraintsDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result = commentConstraintsDTOAdapter.fromJson(reader)
                    if (result == null) {
                        // {"result": null} fails here, while {} passes the loop and fails at the
                        // missing-property check below.
                        throw Util.unexpectedNull("result", "result", reader)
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
        if (result == null) {
            throw Util.missingProperty("result", "result", reader)
        }
        return CommentConstraintsResultDTO(
            result = result
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommentConstraintsResultDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("result")
        // The nested adapter writes the inner object, including its type tag and both limits.
        commentConstraintsDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 49 is 21 for the prefix, plus 27 for the name, plus 1 for ')'.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("CommentConstraintsResultDTO").append(')')
    }
}
