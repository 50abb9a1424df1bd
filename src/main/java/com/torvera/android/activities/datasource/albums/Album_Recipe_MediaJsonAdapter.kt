/*
 * Converts a recipe's media object between JSON and Album.Recipe.Media, which carries a single
 * required custom string.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Album_Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Album.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "custom")

    override fun toString(): String = "GeneratedJsonAdapter(Album.Recipe.Media)"

    override fun fromJson(reader: JsonReader): Album.Recipe.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "custom": null throws immediately. An object without custom, such as {}, is read
                // fully and then fails at the missing-property check below.
                0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("custom",
                        "custom", reader)
                -1 -> {
                    // Other keys are dropped along with their values, so {"custom":"a","x":1}
                    // reads as Media(custom = "a").
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Album.Recipe.Media(
                custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Album.Recipe.Media?) {
        if (value == null) {
            // A null argument throws NullPointerException before anything is written, so no
            // half-open object is left in the output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
