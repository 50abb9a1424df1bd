/*
 * Converts one entry of the recipes array, which pairs a recipe object with a tsukurepo2_resource
 * object, to and from RecipeResource.Recipe. Adapters fetched from Moshi at construction parse and
 * write both nested values, so this adapter only routes keys and makes sure both are present and
 * non-null. Reading accepts any key order and skips unknown keys. Writing emits recipe, then
 * tsukurepo2_resource.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_RecipeResource_RecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe",
        "tsukurepo2_resource")

    /**
     * The adapter is fetched once per adapter instance and reused for every element of a list, so
     * the lookup cost is paid at construction, not for each recipe.
     */
    private
            val recipeAdapter: JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe>
            = moshi.adapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe::class.java,
        emptySet(), "recipe")

    private
            val tsukurepo2ResourceAdapter: JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource>
            = moshi.adapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource::class.java,
        emptySet(), "tsukurepo2Resource")

    override fun fromJson(reader: JsonReader): HashtagDetailsPopularRecipes.RecipeResource.Recipe {
        var recipe: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe? = null
        var tsukurepo2Resource: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // An entry like {"recipe":{...},"tsukurepo2_resource":null} fails on the second key
            // with unexpectedNull. The exception is not caught here, so it ends this read.
            when (reader.selectName(options)) {
                0 -> recipe = recipeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipe",
                    "recipe", reader)
                1 -> tsukurepo2Resource = tsukurepo2ResourceAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("tsukurepo2Resource", "tsukurepo2_resource", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsPopularRecipes.RecipeResource.Recipe(recipe ?: throw
                        Util.missingProperty("recipe", "recipe", reader), tsukurepo2Resource ?:
                            throw Util.missingProperty("tsukurepo2Resource",
                                    "tsukurepo2_resource", reader))
    }

    override
            fun toJson(writer: JsonWriter,
                       value: HashtagDetailsPopularRecipes.RecipeResource.Recipe?
            ) {
        // Callers that may hold a null Recipe must wrap this adapter with nullSafe(). The throw
        // happens before beginObject, so a null value never leaves a partial object in the writer.
        if (value == null) {
            throw
                    NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("recipe")
        recipeAdapter.toJson(writer, value.recipe)
        writer.name("tsukurepo2_resource")
        tsukurepo2ResourceAdapter.toJson(writer, value.tsukurepo2Resource)
        writer.endObject()
    }

    override
            fun toString(): String
            = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.RecipeResource.Recipe)"
}
