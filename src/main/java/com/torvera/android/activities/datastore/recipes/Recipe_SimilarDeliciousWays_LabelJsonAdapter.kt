/*
 * Converts a Label to and from a JSON object in which both keys are required. fromJson reads the
 * keys in any order through the options table. It passes the "ingredient" object to the nested
 * Ingredient adapter from the same Moshi instance and the "caption" value to a string adapter, and
 * builds the Label only after the object is closed. toJson writes the same two keys back in a
 * fixed order. A null value for either key, or a missing key, ends reading with an exception, so
 * no partial Label is returned.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWays_LabelJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarDeliciousWays.Label>() {
    /**
     * selectName returns an index into this table, so 0 must stay "ingredient" and 1 must stay
     * "caption" to match the when branches below.
     */
    private val options = JsonReader.Options.of("ingredient", "caption")

    private val ingredientAdapter: JsonAdapter<Recipe.SimilarDeliciousWays.Label.Ingredient> =
        moshi.adapter<Recipe.SimilarDeliciousWays.Label.Ingredient>(
            Recipe.SimilarDeliciousWays.Label.Ingredient::class.java, emptySet(),
            "ingredient"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "caption")

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Label)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Label {
        reader.beginObject()
        var ingredient: Recipe.SimilarDeliciousWays.Label.Ingredient? = null
        var caption: String? = null
        // Keys may arrive in any order, and a repeated key overwrites the earlier value; for
        // example {"caption":"a","x":1,"ingredient":{...}} takes branch 1, then -1 skips "x", then
        // branch 0.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ingredient = ingredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ingredient", "ingredient", reader
                )
                1 -> caption = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "caption", "caption", reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so an absent key is reported here as a missing
        // property rather than during the scan.
        return Recipe.SimilarDeliciousWays.Label(
            ingredient = ingredient ?: throw Util.missingProperty("ingredient", "ingredient", reader),
            caption = caption ?: throw Util.missingProperty("caption", "caption", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.SimilarDeliciousWays.Label?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ingredient")
        ingredientAdapter.toJson(writer, value_.ingredient)
        writer.name("caption")
        stringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }
}
