/*
 * Maps Recipe.Nutrition.Energy to and from a JSON object with two numeric keys, salt and energy,
 * both required. One Double adapter serves both keys. An explicit null raises an unexpected-null
 * error naming the key. A missing key raises a missing-property error, but only after the whole
 * object has been read. Unknown keys are consumed and ignored, so extra fields do not break
 * parsing.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Nutrition_EnergyJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Nutrition.Energy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("salt", "energy")

    /**
     * This adapter is labelled salt, but it is also used for energy. The errors thrown in this
     * file pass their own key names explicitly.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.java, emptySet(), "salt")

    override fun fromJson(reader: JsonReader): Recipe.Nutrition.Energy {
        var salt: Double? = null
        var energy: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    salt = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("salt", "salt", reader)
                }
                1 -> {
                    energy = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("energy", "energy", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"salt":1.2,"energy":450} builds salt 1.2 and energy 450.0, while
        // {"salt":1.2} fails here on energy.
        return Recipe.Nutrition.Energy(
            salt = salt ?: throw Util.missingProperty("salt", "salt", reader),
            energy = energy ?: throw Util.missingProperty("energy", "energy", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Nutrition.Energy?) {
        val value: Recipe.Nutrition.Energy = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("salt")
        doubleAdapter.toJson(writer, value.salt)
        writer.name("energy")
        doubleAdapter.toJson(writer, value.energy)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.Nutrition.Energy").append(')')
        return sb.toString()
    }
}
