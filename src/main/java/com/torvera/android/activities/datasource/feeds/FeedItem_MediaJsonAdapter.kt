/*
 * Converts the media block of a feed item to and from a JSON object with three required string
 * keys. All three values go through one shared string adapter. fromJson gathers them in any order
 * and fails if any key is null or absent. toJson writes them back in a fixed order.
 */
package com.torvera.android.activities.datasource.feeds

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FeedItem_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedItem.Media>() {

    /**
     * selectName returns 0, 1 or 2 for these keys in this order, matching the when branches below,
     * and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom", "original", "thumbnail")

    /**
     * One adapter serves all three keys, even though it is requested with the label custom.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun fromJson(reader: JsonReader): FeedItem.Media {
        reader.beginObject()
        var custom: String? = null
        var original: String? = null
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with unexpectedNull, while an absent key is only
                // caught after the object closes.
                0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "custom", "custom", reader
                )

                1 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "original", "original", reader
                )

                2 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail", "thumbnail", reader
                )

                -1 -> {
                    // Both the unknown name and its value must be skipped to keep the reader
                    // positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, an object with only custom and original fails here on thumbnail, after the
        // whole object has been read.
        return FeedItem.Media(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader),
            original = original ?: throw Util.missingProperty("original", "original", reader),
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter, value_: FeedItem.Media?
    ) {
        // Null is rejected instead of being written, so nullable media must go through a null-safe
        // wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value_.custom)
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FeedItem.Media)"
    }
}
