/*
 * Converts an author's media object, which holds one required thumbnail string, to and from JSON.
 * Reading skips extra keys but fails if thumbnail is absent or null. Writing emits only the
 * thumbnail key.
 */
package com.torvera.android.activities.datastore.hotrecipe

import com.torvera.android.activities.datastore.hotrecipe.HotRecipe.Author.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HotRecipe_Author_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {
    /**
     * With only one known key, selectName returns 0 for thumbnail and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "thumbnail")

    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(HotRecipe.Author.Media)") }

    override fun fromJson(reader: JsonReader): Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated thumbnail key overwrites the earlier value, because each match
                // assigns again.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"thumbnail_url": "x"} has its unknown key skipped and then throws here.
        return Media(
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }
}
