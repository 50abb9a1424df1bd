/*
 * Converts the outer Video.Media object, which holds a single original URL string, to and from
 * JSON using the same key-matching loop as the Video adapter.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Video.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("original")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): Video.Media {
        reader.beginObject()

        var originalUrl: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null original throws at once. Any other key, such as thumbnail, falls through
                // to the skip branch.
                0 -> originalUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original", "original", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If original is still absent after the loop, missingProperty throws, so {} never yields a
        // Media.
        return Video.Media(originalUrl ?: throw Util.missingProperty("original", "original", reader))
    }

    override fun toJson(writer: JsonWriter, value_: Video.Media?) {
        // Null input is rejected rather than written as JSON null; callers that need nulls wrap
        // this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)

        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(Video.Media)"
}
