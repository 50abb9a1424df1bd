/*
 * Reads and writes ModerationMessageReplyRequestBodyDTO as a JSON object with one required "body"
 * string, and skips any other keys on input.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ModerationMessageReplyRequestBodyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModerationMessageReplyRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("body")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "body")

    public override fun fromJson(reader: JsonReader): ModerationMessageReplyRequestBodyDTO {
        // Stays null until a "body" key is read; a JSON null there throws immediately, and a
        // missing key throws after endObject.
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("body", "body", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string is accepted; only a missing or null body fails.
        return ModerationMessageReplyRequestBodyDTO(
            body = body ?: throw Util.missingProperty("body", "body", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ModerationMessageReplyRequestBodyDTO?):
            Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The single field is always written, and because it is non-null it always appears in the
        // output.
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }

    /**
     * 58 = 21 for the prefix + 36 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(").append("ModerationMessageReplyRequestBodyDTO")
            .append(')') }
}
