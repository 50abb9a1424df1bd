/*
 * Converts between JSON objects and Album.Recipe.Media, whose single field custom maps to the key
 * "custom". Reading skips unknown keys, rejects an explicit null for custom, and fails if the key
 * never appears. Writing refuses a null Media and emits exactly one key.
 */
package com.torvera.android.activities.datastore.albums

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Album_Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Album.Recipe.Media>() {

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("Album.Recipe.Media")
            append(')')
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "custom")

    override fun fromJson(reader: JsonReader): Album.Recipe.Media {
        var custom: String? = null
        reader.beginObject()
        // Keys may come in any order, and a repeated "custom" keeps the last value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    custom = stringAdapter.fromJson(reader)
                    // An explicit null fails here with unexpectedNull, while a missing key fails
                    // after the loop with missingProperty.
                    if (custom == null) {
                        throw Util.unexpectedNull("custom", "custom", reader)
                    }
                }
            }
        }
        reader.endObject()
        return Album.Recipe.Media(
            custom = custom ?: throw Util.missingProperty("custom", "custom", reader)
        )
    }

    override fun toJson(writer: JsonWriter, media: Album.Recipe.Media?) {
        // Throws instead of writing null; wrapping the adapter with nullSafe() is the way to allow
        // null.
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, media.custom)
        writer.endObject()
    }
}
