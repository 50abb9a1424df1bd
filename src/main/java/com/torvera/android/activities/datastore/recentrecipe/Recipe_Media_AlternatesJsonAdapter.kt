/*
 * Converts a Recipe.Media.Alternates to and from a JSON object whose only known key is
 * medium-square. The hyphenated JSON name maps to the mediumSquare property. The nested value is
 * handled by the adapter Moshi supplies for MediumSquare, and every other key is skipped.
 */
package com.torvera.android.activities.datastore.recentrecipe

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media.Alternates>() {
    /**
     * The hyphenated key must match exactly; a key spelled mediumSquare in the input would be
     * skipped as unknown.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium-square")

    private val nullableMediumSquareAdapter: JsonAdapter<Recipe.Media.Alternates.MediumSquare?> =
        moshi.adapter(Recipe.Media.Alternates.MediumSquare::class.java, emptySet(), "mediumSquare")

    /**
     * 45 = 21 prefix characters + 23 for Recipe.Media.Alternates + 1 for the parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(")
        append("Recipe.Media.Alternates")
        append(')')
    }

    override fun fromJson(reader: JsonReader): Recipe.Media.Alternates {
        var mediumSquare: Recipe.Media.Alternates.MediumSquare? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> mediumSquare = nullableMediumSquareAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Media.Alternates(
            mediumSquare
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output uses the same hyphenated key, so written JSON reads back through fromJson.
        writer.name("medium-square")
        nullableMediumSquareAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }
}
