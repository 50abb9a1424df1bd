/*
 * Converts a comment attachment to and from a two-key JSON object. fromJson accepts the keys in
 * any order and skips unknown ones. original_content_url must be present and non-null, but
 * thumbnail_content_url may be missing or null. toJson writes both keys in the same order as the
 * options list.
 */
package com.torvera.android.activities.datastore.supportticket

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportTicketComment_AttachmentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportTicketComment.Attachment>() {

    /**
     * selectName returns 0 or 1 by position in this list, and the when branches in fromJson rely
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "original_content_url",
        "thumbnail_content_url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "originalContentUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "thumbnailContentUrl")

    override fun toString(): String = "GeneratedJsonAdapter(SupportTicketComment.Attachment)"

    override fun fromJson(reader: JsonReader): SupportTicketComment.Attachment {
        reader.beginObject()
        var originalContentUrl: String? = null
        var thumbnailContentUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null here throws at once, before the rest of the object is read.
                0 -> originalContentUrl = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("originalContentUrl", "original_content_url", reader)
                1 -> thumbnailContentUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown key's whole value so the next hasNext call
                    // lands on a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"thumbnail_content_url":"t"} leaves originalContentUrl null and throws a
        // missing-property error, while {"original_content_url":"u"} yields an attachment whose
        // thumbnail is null.
        return SupportTicketComment.Attachment(
            originalContentUrl = originalContentUrl ?: throw
                Util.missingProperty("originalContentUrl", "original_content_url", reader),
            thumbnailContentUrl = thumbnailContentUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportTicketComment.Attachment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("original_content_url")
        stringAdapter.toJson(writer, value_.originalContentUrl)
        writer.name("thumbnail_content_url")
        // A null thumbnail is handed to the writer as null, so its serializeNulls setting decides
        // whether the key appears.
        nullableStringAdapter.toJson(writer, value_.thumbnailContentUrl)
        writer.endObject()
    }
}
