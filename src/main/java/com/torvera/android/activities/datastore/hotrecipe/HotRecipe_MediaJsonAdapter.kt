/*
 * Converts a recipe's media object, with original, thumbnail and optional custom strings, to and
 * from JSON. fromJson reads keys in any order and skips unknown ones. It builds Media once the
 * object closes. original and thumbnail must be present and non-null, while custom stays null if
 * it is missing. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.torvera.android.activities.datastore.hotrecipe.HotRecipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HotRecipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail",
            "custom")

    /**
     * This adapter reads both original and thumbnail. Error reports take their names from the
     * unexpectedNull and missingProperty calls, not from this label.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "original")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "custom")

    override fun toString(): String = buildString(37) { append("GeneratedJsonAdapter(HotRecipe.Media)") }

    override fun fromJson(reader: JsonReader): Media {
        var original: String? = null
        var thumbnail: String? = null
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
                        "original", reader)
                1 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                        "thumbnail", reader)
                // An explicit null and an absent key both leave custom null.
                2 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in order, so an object lacking both original and thumbnail reports
        // original.
        return Media(
                original = original ?: throw Util.missingProperty("original", "original", reader),
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader),
                custom = custom 
        )
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
