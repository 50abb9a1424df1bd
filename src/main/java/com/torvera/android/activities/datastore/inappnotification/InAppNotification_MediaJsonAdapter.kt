/*
 * Reads and writes the media object of a notification, made of two required strings under the keys
 * "original" and "mime_type". fromJson collects both in any order, skips unknown keys, and builds
 * Media after the closing brace. toJson writes them back in a fixed order under the same keys.
 */
package com.torvera.android.activities.datastore.inappnotification

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InAppNotification_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<InAppNotification.Media>() {
    private val options = JsonReader.Options.of("original", "mime_type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(), "original")

    override fun fromJson(reader: JsonReader): InAppNotification.Media {
        var original: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"mime_type": "image/png", "original": "a", "size": 3}, selectName yields 1,
                // then 0, then -1 for "size", which is skipped, so key order in the input does not
                // matter.
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                1 -> mimeType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mimeType", "mime_type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen throws here via Util.missingProperty, whereas a null value has already
        // thrown at the read.
        return InAppNotification.Media(original = original ?: throw Util.missingProperty("original", "original", reader), mimeType = mimeType
            ?: throw Util.missingProperty("mimeType", "mime_type", reader))
    }

    override fun toJson(writer: JsonWriter, value: InAppNotification.Media?) {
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

    override fun toString(): String {
        return "GeneratedJsonAdapter(InAppNotification.Media)"
    }
}
