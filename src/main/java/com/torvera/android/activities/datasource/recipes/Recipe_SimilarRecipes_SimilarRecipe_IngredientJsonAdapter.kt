/*
 * Converts one ingredient of a similar recipe between JSON and its model, whose only field, name,
 * is optional. Any other key is skipped. A missing, null or repeated name is accepted, with the
 * last value winning, so {} yields Ingredient(name = null) and {"name":"a","name":"b"} yields name
 * "b". toJson passes name to the string adapter even when it is null, and throws only when the
 * ingredient itself is null.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_SimilarRecipes_SimilarRecipe_IngredientJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarRecipes.SimilarRecipe.Ingredient>() {
    private val options = JsonReader.Options.of("name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "name"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(Recipe.SimilarRecipes.SimilarRecipe.Ingredient)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarRecipes.SimilarRecipe.Ingredient {
        reader.beginObject()
        var name: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.SimilarRecipes.SimilarRecipe.Ingredient(
            name = name
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Recipe.SimilarRecipes.SimilarRecipe.Ingredient?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.endObject()
    }
}
