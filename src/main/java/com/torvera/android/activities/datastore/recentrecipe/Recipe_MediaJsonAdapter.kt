/*
 * Converts a Recipe.Media to and from a JSON object with the keys custom and alternates. custom is
 * read as a nullable string. alternates is handed to the adapter Moshi supplies for
 * Recipe.Media.Alternates, so the nested object is parsed there before fromJson builds the Media.
 * Any other key is skipped.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media>() {
    /**
     * Index 0 is custom and index 1 is alternates, matching the branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("custom", "alternates")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "custom")

    private val nullableAlternatesAdapter: JsonAdapter<Recipe.Media.Alternates?> =
        moshi.adapter(Recipe.Media.Alternates::class.java, emptySet(), "alternates")

    /**
     * 34 = 21 prefix characters + 12 for Recipe.Media + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(")
        append("Recipe.Media")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe.Media {
        var custom: String? = null
        var alternates: Recipe.Media.Alternates? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> custom = nullableStringAdapter.fromJson(reader)
                // A JSON null here leaves alternates null, since the delegate is typed as
                // nullable.
                1 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Media(
            custom,
            alternates
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always written, with custom first, whatever their values.
        writer.beginObject()
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.endObject()
    }
}
