/*
 * Reads and writes ReplyCommentRequestBodyDTO as a JSON object with two required keys, body and
 * share_to_feed. fromJson collects matched values into nullable locals, skips any other keys, and
 * builds the DTO after endObject. toJson writes body first, then share_to_feed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReplyCommentRequestBodyDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ReplyCommentRequestBodyDTO>() {
    /**
     * Index 0 is body and index 1 is share_to_feed, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("body", "share_to_feed")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "body")

    /**
     * Read as a nullable Boolean so that a null or absent flag is reported as an error instead of
     * defaulting to false.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "shareToFeed")

    override fun fromJson(reader: JsonReader): ReplyCommentRequestBodyDTO {
        var body: String? = null
        var shareToFeed: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> body = stringAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
                // A JSON null for share_to_feed throws here and names both the Kotlin property and
                // the JSON key.
                1 -> shareToFeed = booleanAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "shareToFeed", "share_to_feed", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Discards both the unknown name and its value so that parsing continues at
                    // the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"body":"hi"} throws missingProperty for shareToFeed, while
        // {"body":"hi","share_to_feed":false,"x":1} gives a DTO and ignores x.
        return ReplyCommentRequestBodyDTO(
            body = body ?: throw missingProperty("body", "body", reader),
            shareToFeed = shareToFeed ?: throw missingProperty("shareToFeed", "share_to_feed", reader)
        )
    }

    /**
     * A null value throws; writing null requires the nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ReplyCommentRequestBodyDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        stringAdapter.toJson(writer, value.body)
        writer.name("share_to_feed")
        booleanAdapter.toJson(writer, value.shareToFeed)
        writer.endObject()
    }

    /**
     * 48 is the exact result length: 21 for the prefix, 26 for the type name, and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ReplyCommentRequestBodyDTO").append(')')
    }
}
