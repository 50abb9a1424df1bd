/*
 * Maps UpdateCommentRequestBodyDTO to and from {"body": "..."}, keeping body required and non-null
 * in both directions.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UpdateCommentRequestBodyDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateCommentRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "body")

    /**
     * Extra keys are skipped, so {"body":"hi","id":3} yields body "hi", while {"body":null} and {}
     * both throw.
     */
    override fun fromJson(reader: JsonReader): UpdateCommentRequestBodyDTO {
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject consumes the closing brace, which leaves the reader just past this object for
        // any enclosing parse.
        reader.endObject()
        return UpdateCommentRequestBodyDTO(
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UpdateCommentRequestBodyDTO?) {
        // Writing a null DTO throws, so callers that must emit null wrap the adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * Capacity 49 is 21 + 27 + 1, the length of the fixed text.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(").append("UpdateCommentRequestBodyDTO").append(')')
    }
}
