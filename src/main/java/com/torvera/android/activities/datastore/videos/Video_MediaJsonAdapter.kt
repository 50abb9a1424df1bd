/*
 * Reads and writes Video.Media as a JSON object with the single key "original". That key must be
 * present with a non-null string, and every other key is skipped.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Video.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("original")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun toString(): String =
        buildString(33) { append("GeneratedJsonAdapter(Video.Media)") }

    override fun fromJson(reader: JsonReader): Video.Media {
        reader.beginObject()
        var original: String? = null
        while (reader.hasNext()) {
            // Index 0 means "original"; any other key gives -1, and its name and value are
            // skipped.
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0 &&
                    (stringAdapter.fromJson(reader).also { original = it } == null)
                ) {
                    throw Util.unexpectedNull("original", "original", reader)
                }
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // An absent key fails here with missingProperty, after the object has closed. An explicit
        // null has already failed above with unexpectedNull. For example, {} fails here, while
        // {"original":null} fails inside the loop.
        if (original == null) {
            throw Util.missingProperty("original", "original", reader)
        }
        return Video.Media(original!!)
    }

    override fun toJson(writer: JsonWriter, media: Video.Media?) {
        // Writing a null Media throws; nullable values must go through nullSafe().
        if (media == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, media.original)
        writer.endObject()
    }
}
