/*
 * Reads and writes SeasonCategory.Media, which has a single required thumbnail string. The steps
 * follow the same pattern as the outer category adapter: match known keys, skip unknown ones, then
 * check for required values once the object is closed.
 */
package com.torvera.android.activities.datastore.seasoncategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SeasonCategory_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SeasonCategory.Media>() {
    /**
     * Index 0 of selectName maps to thumbnail.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("thumbnail"))

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "thumbnail")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SeasonCategory.Media").append(')')
    }

    override fun fromJson(reader: JsonReader): SeasonCategory.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    thumbnail = stringAdapter.fromJson(reader)
                    // A JSON null for thumbnail fails here, before the object finishes.
                    if (thumbnail == null) {
                        throw Util.unexpectedNull("thumbnail", "thumbnail", reader)
                    }
                }
                -1 -> {
                    // Any other key, for example "width", is skipped along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object without a thumbnail key, such as {}, throws here rather than producing a Media
        // with a missing value.
        if (thumbnail == null) {
            throw Util.missingProperty("thumbnail", "thumbnail", reader)
        }
        return SeasonCategory.Media(thumbnail)
    }

    override fun toJson(writer: JsonWriter, value_: SeasonCategory.Media?) {
        // A null Media is rejected here, so writing nulls needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        this.stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
