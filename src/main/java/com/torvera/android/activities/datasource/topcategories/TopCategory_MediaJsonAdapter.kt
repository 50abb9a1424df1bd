/*
 * Streams TopCategory.Media to and from a JSON object with one required "thumbnail" string, and
 * reads the value through Moshi's string adapter. fromJson skips any other key and keeps the last
 * thumbnail if the key repeats. toJson writes only the thumbnail key and rejects a null Media.
 */
package com.torvera.android.activities.datasource.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopCategory_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TopCategory.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): TopCategory.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A thumbnail that is JSON null throws straight away, and the error names both the
                // property and the JSON key.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"size":2} skips size and then throws, because thumbnail was never set.
        return TopCategory.Media(
                thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopCategory.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TopCategory.Media)"
}
