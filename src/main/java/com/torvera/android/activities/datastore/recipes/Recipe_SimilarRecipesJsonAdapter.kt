/*
 * Converts SimilarRecipes to and from JSON in which both fields are optional. fromJson fills label
 * and recipe_list when it finds them. If a key is absent or its value is JSON null, that field
 * stays null, so any object, even {}, yields a result. Each element of recipe_list goes through
 * the adapter that Moshi supplies for the parameterized List type.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class Recipe_SimilarRecipesJsonAdapter(moshi: Moshi) :
    JsonAdapter<Recipe.SimilarRecipes>() {
    private val options = JsonReader.Options.of("label", "recipe_list")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "label"
    )

    /**
     * Building List<SimilarRecipe> with Types.newParameterizedType lets Moshi choose a list
     * adapter whose elements are read and written by the SimilarRecipe adapter.
     */
    private val nullableListOfSimilarRecipeAdapter:
            JsonAdapter<List<Recipe.SimilarRecipes.SimilarRecipe>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Recipe.SimilarRecipes.SimilarRecipe::class.java
            ),
            emptySet(), "recipeList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarRecipes)"

    override fun fromJson(reader: JsonReader): Recipe.SimilarRecipes {
        reader.beginObject()
        var label: String? = null
        var recipeList: List<Recipe.SimilarRecipes.SimilarRecipe>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Neither branch checks for null, so {"label":null} and a missing "label" both
                // leave label null.
                0 -> label = nullableStringAdapter.fromJson(reader)
                1 -> recipeList = nullableListOfSimilarRecipeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.SimilarRecipes(
            label = label,
            recipeList = recipeList
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.SimilarRecipes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are handed to the writer even when they are null; whether a null member then
        // appears in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("recipe_list")
        nullableListOfSimilarRecipeAdapter.toJson(writer, value_.recipeList)
        writer.endObject()
    }
}
