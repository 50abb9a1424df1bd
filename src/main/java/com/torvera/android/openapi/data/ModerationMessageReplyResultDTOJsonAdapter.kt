/*
 * Reads and writes the "result" envelope and hands the inner object to whatever adapter Moshi
 * supplies for ModerationMessageReplyDTO, so errors inside the reply come from that adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ModerationMessageReplyResultDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModerationMessageReplyResultDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val moderationMessageReplyDTOAdapter: JsonAdapter<ModerationMessageReplyDTO> =
            moshi.adapter<ModerationMessageReplyDTO>(ModerationMessageReplyDTO::class.java,
            emptySet(), "result")

    public override fun fromJson(reader: JsonReader): ModerationMessageReplyResultDTO {
        // If "result" appears more than once, only the last value is kept.
        var result: ModerationMessageReplyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null result throws here; a missing result throws after the object closes,
                // so an empty object {} fails.
                0 -> result = moderationMessageReplyDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("result", "result", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ModerationMessageReplyResultDTO(
            result = result ?: throw Util.missingProperty("result", "result", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ModerationMessageReplyResultDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is always a one-key object, and the delegate adapter writes the nested reply's
        // fields.
        writer.beginObject()
        writer.name("result")
        moderationMessageReplyDTOAdapter.toJson(writer, value_.result)
        writer.endObject()
    }

    /**
     * 53 = 21 for the prefix + 31 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(53) {
            append("GeneratedJsonAdapter(").append("ModerationMessageReplyResultDTO").append(')') }
}
