/*
 * Converts between TopCategory.Media and a JSON object with one "thumbnail" key, using Moshi.
 * fromJson walks the object's names, matches each against a prebuilt options table, reads the
 * matched value through a String adapter and skips any other key. toJson writes that single key
 * back. The thumbnail must be present and non-null in both directions.
 */
package com.torvera.android.activities.datastore.topcategories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TopCategory_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TopCategory.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "thumbnail")

    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(")
            append("TopCategory.Media")
            append(')')
        }

    override fun fromJson(reader: JsonReader): TopCategory.Media {
        var thumbnail: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options (0 for "thumbnail") or -1 for a name
            // not in the table.
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once. If the key repeats, the last value wins.
                    thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("thumbnail",
                        "thumbnail", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A null thumbnail here means the key never appeared, so an empty object {} throws a
        // missing-property error.
        return TopCategory.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: TopCategory.Media?) {
        // A null value is rejected because this adapter always writes an object.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }
}
