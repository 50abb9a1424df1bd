/*
 * Converts SupportTicketComment.Attachment to and from JSON. fromJson reads the two known keys in
 * any order and skips the rest, and toJson writes both keys back.
 */
package com.torvera.android.activities.datasource.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportTicketComment_AttachmentJsonAdapter(moshi: Moshi) :
        JsonAdapter<SupportTicketComment.Attachment>() {
    /**
     * Indices 0 and 1 in the when inside fromJson refer to these keys, in this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original_content_url", "thumbnail_content_url")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "originalContentUrl")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "thumbnailContentUrl")

    override fun toString() = buildString(53) {
        append("GeneratedJsonAdapter(").append("SupportTicketComment.Attachment").append(')')
    }

    /**
     * If a key repeats, the last value read is kept.
     */
    override fun fromJson(reader: JsonReader): SupportTicketComment.Attachment {
        reader.beginObject()
        var originalContentUrl: String? = null
        var thumbnailContentUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for the required URL fails at once, while an absent key fails
                // only after the object is closed.
                0 -> originalContentUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("originalContentUrl", "original_content_url", reader)
                // thumbnail_content_url may be null or missing; either way thumbnailContentUrl is
                // null.
                1 -> thumbnailContentUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"original_content_url":"a"} this returns Attachment("a", null); for {} it throws
        // missingProperty.
        return SupportTicketComment.Attachment(
                originalContentUrl = originalContentUrl
                        ?: throw Util.missingProperty("originalContentUrl", "original_content_url", reader),
                thumbnailContentUrl = thumbnailContentUrl
        )
    }

    /**
     * Writing a null attachment throws NullPointerException instead of emitting JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SupportTicketComment.Attachment?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original_content_url")
        stringAdapter.toJson(writer, value.originalContentUrl)
        writer.name("thumbnail_content_url")
        nullableStringAdapter.toJson(writer, value.thumbnailContentUrl)
        writer.endObject()
    }
}
