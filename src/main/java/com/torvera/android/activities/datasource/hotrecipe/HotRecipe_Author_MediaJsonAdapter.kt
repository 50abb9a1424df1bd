/*
 * Converts an author media JSON object, which carries only a thumbnail string, to
 * HotRecipe.Author.Media and back. fromJson skips every key other than thumbnail and insists that
 * thumbnail is present and non-null; toJson writes it back as the object's only key.
 */
package com.torvera.android.activities.datasource.hotrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotRecipe_Author_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotRecipe.Author.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "thumbnail"
    )

    override fun fromJson(reader: JsonReader): HotRecipe.Author.Media {
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"thumbnail":null} this throws unexpectedNull; for {} the loop ends with
                // thumbnail still null and missingProperty throws below.
                0 -> thumbnail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "thumbnail",
                    "thumbnail",
                    reader
                )
                -1 -> {
                    // Any other key and its value are read past and discarded, so extra fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return HotRecipe.Author.Media(
            thumbnail = thumbnail ?: throw Util.missingProperty("thumbnail", "thumbnail", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HotRecipe.Author.Media?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("thumbnail")
        stringAdapter.toJson(writer, value.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(")
        append("HotRecipe.Author.Media")
        append(')')
    }
}
