/*
 * Maps the recipe_resource JSON object, a list of recipes plus a next_page_token string, to and
 * from RecipeResource. The list goes through a Moshi adapter for List<Recipe>, and each array
 * element is parsed by the adapter Moshi supplies for Recipe. Both properties are required when
 * reading, and toJson writes recipes before next_page_token.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipes_RecipeResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipes",
        "next_page_token")

    /**
     * Types.newParameterizedType builds the List<Recipe> type at runtime, because a Class object
     * alone cannot carry the element type. Without it Moshi would not know how to parse each array
     * element.
     */
    private
            val listOfRecipeAdapter: JsonAdapter<List<HashtagDetailsPopularRecipes.RecipeResource.Recipe>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
        HashtagDetailsPopularRecipes.RecipeResource.Recipe::class.java), emptySet(), "recipes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "nextPageToken")

    override fun fromJson(reader: JsonReader): HashtagDetailsPopularRecipes.RecipeResource {
        var recipes: List<HashtagDetailsPopularRecipes.RecipeResource.Recipe>? = null
        var nextPageToken: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipes = listOfRecipeAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("recipes", "recipes", reader)
                // A JSON null here throws unexpectedNull, and omitting the key throws
                // missingProperty after the loop. A RecipeResource built by this adapter therefore
                // always carries a token string.
                1 -> nextPageToken = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("nextPageToken", "next_page_token", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HashtagDetailsPopularRecipes.RecipeResource(recipes ?: throw
                Util.missingProperty("recipes", "recipes", reader), nextPageToken ?: throw
                Util.missingProperty("nextPageToken", "next_page_token", reader))
    }

    override fun toJson(writer: JsonWriter, value: HashtagDetailsPopularRecipes.RecipeResource?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipes")
        listOfRecipeAdapter.toJson(writer, value.recipes)
        writer.name("next_page_token")
        stringAdapter.toJson(writer, value.nextPageToken)
        writer.endObject()
    }

    override
            fun toString(): String
            = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes.RecipeResource)"
}
