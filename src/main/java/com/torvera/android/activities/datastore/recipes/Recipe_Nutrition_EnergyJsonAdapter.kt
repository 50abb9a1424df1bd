/*
 * Converts Recipe.Nutrition.Energy to and from a JSON object with two required numbers, salt and
 * energy. A single primitive double adapter reads and writes both. fromJson accepts the keys in
 * any order and skips unknown ones. It rejects a JSON null as soon as one is read, and it rejects
 * an absent key only after the object has closed.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_Nutrition_EnergyJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Nutrition.Energy>() {

    /**
     * Index 0 is "salt" and 1 is "energy", matching fromJson's branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("salt", "energy")

    /**
     * Double::class.java is the primitive double type; one adapter is shared by both fields.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "salt")

    override fun toJson(writer: JsonWriter, value_: Recipe.Nutrition.Energy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("salt")
        // Each value is written as a JSON number; Moshi's writer refuses NaN or infinite values
        // unless it is lenient.
        doubleAdapter.toJson(writer, value_.salt)
        writer.name("energy")
        doubleAdapter.toJson(writer, value_.energy)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Recipe.Nutrition.Energy {
        var salt: Double? = null
        var energy: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for salt fails here, with the property and the key named.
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
        // Both fields are required; {"salt":0.5} fails here on energy.
        return Recipe.Nutrition.Energy(
            salt = salt ?: throw Util.missingProperty("salt", "salt", reader),
            energy = energy ?: throw Util.missingProperty("energy", "energy", reader)
        )
    }

    /**
     * 45 = 21 for the prefix + 23 for Recipe.Nutrition.Energy + 1.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("Recipe.Nutrition.Energy").append(')')
    }
}
