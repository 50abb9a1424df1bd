/*
 * Reads and writes the moderation_message_reply envelope, passing the inner object to the adapter
 * Moshi supplies for ModerationMessageReplyRequestBodyDTO. Parsing walks the outer keys, keeps the
 * last matching inner object and skips all others. Only after the closing brace does it check that
 * the key was present. Writing always emits the single key followed by the inner object.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class ModerationMessageReplyWrapperRequestBodyDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ModerationMessageReplyWrapperRequestBodyDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("moderation_message_reply")

    private val moderationMessageReplyRequestBodyDTOAdapter:
            JsonAdapter<ModerationMessageReplyRequestBodyDTO> =
            moshi.adapter<ModerationMessageReplyRequestBodyDTO>(ModerationMessageReplyRequestBodyDTO::class.java,
            emptySet(), "moderationMessageReply")

    public override fun fromJson(reader: JsonReader): ModerationMessageReplyWrapperRequestBodyDTO {
        var moderationMessageReply: ModerationMessageReplyRequestBodyDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for the envelope key throws at once; an inner object without "body"
                // throws from the delegate before this point.
                0 -> moderationMessageReply =
                        moderationMessageReplyRequestBodyDTOAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("moderationMessageReply",
                        "moderation_message_reply", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the key is absent, for example when parsing {}, missingProperty throws naming both
        // moderationMessageReply and moderation_message_reply.
        return ModerationMessageReplyWrapperRequestBodyDTO(
            moderationMessageReply = moderationMessageReply ?: throw
                    Util.missingProperty("moderationMessageReply",
                    "moderation_message_reply", reader),
        )
    }

    public override fun toJson(writer: JsonWriter, value_:
            ModerationMessageReplyWrapperRequestBodyDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("moderation_message_reply")
        moderationMessageReplyRequestBodyDTOAdapter.toJson(writer, value_.moderationMessageReply)
        writer.endObject()
    }

    /**
     * 65 = 21 for the prefix + 43 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(65) {
            append("GeneratedJsonAdapter(").append("ModerationMessageReplyWrapperRequestBodyDTO").append(')')
            }
}
