/*
 * Converts the Ingredient inside a Label to and from a JSON object with a required string "name"
 * and a required whole-number "category_id". The JSON key "category_id" maps to the property
 * categoryId in both directions, and the error calls pass both spellings. fromJson collects values
 * in nullable locals while scanning and builds the Ingredient after the object closes. toJson
 * writes the two keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWays_Label_IngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarDeliciousWays.Label.Ingredient>() {
    private val options = JsonReader.Options.of("name", "category_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    /**
     * javaPrimitiveType asks Moshi for the primitive long adapter, which reads the JSON value
     * through the reader's long conversion.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType!!, emptySet(),
        "categoryId"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Label.Ingredient)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Label.Ingredient {
        reader.beginObject()
        var name: String? = null
        var categoryId: Long? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader
                )
                // This error names both the property categoryId and the key category_id, so
                // renaming either one means updating both strings here and below.
                1 -> categoryId =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "categoryId", "category_id", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object that lacks either key, such as {"name":"salt"}, fails here with a
        // missing-property error for categoryId.
        return Recipe.SimilarDeliciousWays.Label.Ingredient(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            categoryId = categoryId ?: throw Util.missingProperty("categoryId", "category_id", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recipe.SimilarDeliciousWays.Label.Ingredient?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("category_id")
        longAdapter.toJson(writer, value_.categoryId)
        writer.endObject()
    }
}
