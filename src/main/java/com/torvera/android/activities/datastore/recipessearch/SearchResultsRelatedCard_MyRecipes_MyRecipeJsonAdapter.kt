/*
 * Converts a JSON object to and from MyRecipe, a pair of a nested recipe object and a type string,
 * both required. fromJson gathers the two values in one pass and rejects either if it reads as
 * null. After endObject it fails if either was never seen. The nested object is decoded and
 * encoded by the Recipe adapter obtained from Moshi in init.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe
import com.torvera.android.activities.datastore.recipessearch.SearchResultsRelatedCard.MyRecipes.MyRecipe.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_MyRecipes_MyRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<MyRecipe>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe", "type")

    private val recipeAdapter: JsonAdapter<Recipe>

    private val stringAdapter: JsonAdapter<String>

    init {
        val emptySet = emptySet<Annotation>()

        recipeAdapter = moshi.adapter(Recipe::class.java, emptySet, "recipe")
        stringAdapter = moshi.adapter(String::class.java, emptySet, "type")
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResultsRelatedCard.MyRecipes.MyRecipe)"
    }

    override fun fromJson(reader: JsonReader): MyRecipe {
        reader.beginObject()
        var recipe: Recipe? = null
        var type: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // recipeAdapter consumes the entire nested object, leaving the reader
                    // positioned at this object's next key.
                    recipe = recipeAdapter.fromJson(reader)
                    if (recipe == null) {
                        throw Util.unexpectedNull("recipe", "recipe", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
            }
        }
        reader.endObject()
        // {"type":"x"} alone gets through the loop but fails here with missingProperty for recipe.
        if (recipe == null) {
            throw Util.missingProperty("recipe", "recipe", reader)
        }
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        return MyRecipe(
            recipe = recipe,
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: MyRecipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        // Keys are always written in the order recipe, then type, whatever order the input had.
        writer.name("recipe")
        recipeAdapter.toJson(writer, value_.recipe)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
