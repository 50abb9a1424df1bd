/*
 * Reads and writes DetailedShop.Media, an object with two optional string keys, "original" and
 * "thumbnail". Both go through one nullable String adapter, and neither key is required.
 */
package com.torvera.android.activities.datastore.kaimonoshops

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DetailedShop_MediaJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailedShop.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "thumbnail")

    /**
     * Shared by both keys; the "original" given at lookup does not tie it to that field.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "original")

    override fun fromJson(reader: JsonReader): DetailedShop.Media {
        var original: String? = null
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "original" and 1 is "thumbnail", following the options order. Either key
            // may be absent or null, so {"thumbnail":"t"} yields Media(original = null, thumbnail
            // = "t").
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DetailedShop.Media(
            original = original,
            thumbnail = thumbnail
        )
    }

    /**
     * Both keys are always written, and null values are passed to the nullable adapter as they
     * are. A null Media itself throws instead.
     */
    override fun toJson(writer: JsonWriter, value: DetailedShop.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DetailedShop.Media)"
    }
}
