/*
 * Converts Recipe.Nutrition to and from a JSON object with two optional nested Energy objects
 * under "all" and "per_person". Both properties go through the adapter Moshi supplies for
 * Recipe.Nutrition.Energy. fromJson has no required keys, so an empty object {} yields a Nutrition
 * with both values null. Errors can only come from the reader or from the Energy adapter.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Recipe_NutritionJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Nutrition>() {

    /**
     * "per_person" is the JSON spelling of perPerson; index 0 is "all" and 1 is "per_person".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("all", "per_person")

    /**
     * This one delegate serves both properties and is declared nullable so that an absent or null
     * value is accepted.
     */
    private val nullableEnergyAdapter: JsonAdapter<Recipe.Nutrition.Energy?> = moshi.adapter(Recipe.Nutrition.Energy::class.java, emptySet(), "all")

    override fun toJson(writer: JsonWriter, value_: Recipe.Nutrition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("all")
        nullableEnergyAdapter.toJson(writer, value_.all)
        writer.name("per_person")
        nullableEnergyAdapter.toJson(writer, value_.perPerson)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.Nutrition {
        var all: Recipe.Nutrition.Energy? = null
        var perPerson: Recipe.Nutrition.Energy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither branch checks for null; a repeated key overwrites the earlier value.
                0 -> all = nullableEnergyAdapter.fromJson(reader)
                1 -> perPerson = nullableEnergyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No missing-property check exists, so both arguments may be null.
        return Recipe.Nutrition(
            all = all,
            perPerson = perPerson
        )
    }

    /**
     * 38 = 21 for the prefix + 16 for Recipe.Nutrition + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("Recipe.Nutrition").append(')')
    }
}
