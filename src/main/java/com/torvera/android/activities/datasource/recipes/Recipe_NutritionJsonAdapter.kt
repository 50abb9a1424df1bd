/*
 * Reads and writes Recipe.Nutrition as a JSON object with the optional keys all and per_person.
 * Both keys hold the same Energy shape, so they share one delegate adapter. Neither key is
 * required: absent or null entries become null properties, and unknown keys are consumed and
 * ignored.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Recipe_NutritionJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Nutrition>() {
    private val options: JsonReader.Options = JsonReader.Options.of("all", "per_person")

    /**
     * Each entry is handed whole to the adapter Moshi holds for Energy, so any rules for the inner
     * fields are enforced there, not here.
     */
    private val nullableEnergyAdapter: JsonAdapter<Recipe.Nutrition.Energy?> = moshi.adapter(Recipe.Nutrition.Energy::class.java, emptySet(), "all")

    override fun fromJson(reader: JsonReader): Recipe.Nutrition {
        var all: Recipe.Nutrition.Energy? = null
        var perPerson: Recipe.Nutrition.Energy? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    all = nullableEnergyAdapter.fromJson(reader)
                }
                1 -> {
                    perPerson = nullableEnergyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.Nutrition(
            all = all,
            perPerson = perPerson,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Nutrition?) {
        // A null root object fails immediately. Both keys are always named, and an inner null
        // value is passed to the delegate as is.
        val value: Recipe.Nutrition = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("all")
        nullableEnergyAdapter.toJson(writer, value.all)
        writer.name("per_person")
        nullableEnergyAdapter.toJson(writer, value.perPerson)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.Nutrition").append(')')
        return sb.toString()
    }
}
