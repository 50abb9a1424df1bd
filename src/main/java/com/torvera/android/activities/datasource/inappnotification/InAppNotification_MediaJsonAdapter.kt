/*
 * Converts the media object inside a notification, which holds original and mime_type, to and from
 * JSON. Both keys are required and non-null. Unknown keys are skipped, and a repeated key keeps
 * its last value.
 */
package com.torvera.android.activities.datasource.inappnotification

import com.torvera.android.activities.datasource.inappnotification.InAppNotification.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "mime_type")
    /**
     * One string adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): Media {
        reader.beginObject()
        var original: String? = null
        var mimeType: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // When selectName finds no match, it leaves the name unread, so the name is
                    // skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> original = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "original", "original",
                        reader)
                1 -> mimeType = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("mimeType",
                        "mime_type", reader)
            }
        }
        reader.endObject()
        // A media object lacking mime_type, such as {"original":"a"}, fails here with a
        // missing-property error naming mime_type.
        return Media(
            original = original
                ?: throw Util.missingProperty("original", "original", reader),
            mimeType = mimeType
                ?: throw Util.missingProperty("mimeType", "mime_type", reader)
        )
    }

    /**
     * Writes original and then mime_type. A null Media is refused, so nullable callers need
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("mime_type")
        stringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("InAppNotification.Media")
        append(')')
    }
}
