/*
 * Converts a Recipe.Media.Alternates.MediumSquare to and from a JSON object that holds one
 * optional url string; unknown keys are skipped when reading.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_Media_Alternates_MediumSquareJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.Media.Alternates.MediumSquare>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * 58 = 21 prefix characters + 36 for Recipe.Media.Alternates.MediumSquare + 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("Recipe.Media.Alternates.MediumSquare")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe.Media.Alternates.MediumSquare {
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the url key appears more than once, the later value replaces the earlier one.
                0 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url stays null when its key is missing or its value is JSON null.
        return Recipe.Media.Alternates.MediumSquare(
            url
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates.MediumSquare?) {
        // Only a null MediumSquare itself throws; a null url is passed on to the string adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value.url)
        writer.endObject()
    }
}
