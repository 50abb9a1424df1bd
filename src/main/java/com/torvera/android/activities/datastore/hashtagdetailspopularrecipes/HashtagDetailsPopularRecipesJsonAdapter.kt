/*
 * Converts the top-level hashtag-and-popular-recipes payload between JSON and
 * HashtagDetailsPopularRecipes objects using Moshi. At construction it asks the given Moshi for
 * three child adapters, and the nested hashtag, recipe_resource and suggestions values are read
 * and written by those adapters. fromJson collects each property into a local, accepts keys in any
 * order and ignores unknown ones, and builds the object only after the closing brace. toJson
 * writes the same three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.hashtagdetailspopularrecipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HashtagDetailsPopularRecipesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HashtagDetailsPopularRecipes>() {
    /**
     * selectName returns 0, 1 or 2 for these names in this order, and the when branches in
     * fromJson depend on that mapping. Reordering the names here without changing the branches
     * would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hashtag",
        "recipe_resource",
        "suggestions")

    private val hashtagAdapter: JsonAdapter<HashtagDetailsPopularRecipes.Hashtag> =
        moshi.adapter(HashtagDetailsPopularRecipes.Hashtag::class.java, emptySet(), "hashtag")

    private val recipeResourceAdapter: JsonAdapter<HashtagDetailsPopularRecipes.RecipeResource> =
        moshi.adapter(HashtagDetailsPopularRecipes.RecipeResource::class.java, emptySet(),
            "recipeResource")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "suggestions")

    override fun fromJson(reader: JsonReader): HashtagDetailsPopularRecipes {
        var hashtag: HashtagDetailsPopularRecipes.Hashtag? = null
        var recipeResource: HashtagDetailsPopularRecipes.RecipeResource? = null
        var suggestions: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value; for
            // example {"suggestions":["a"],"suggestions":["b"]} ends with suggestions = ["b"].
            when (reader.selectName(options)) {
                0 -> hashtag = hashtagAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hashtag", "hashtag", reader)
                1 -> recipeResource = recipeResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeResource", "recipe_resource", reader)
                2 -> suggestions = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestions", "suggestions", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only here, after endObject, so a missing key is reported once the
        // whole object has been read. An object with hashtag and recipe_resource but no
        // suggestions throws the missingProperty error for suggestions. An explicit null fails
        // earlier, inside the loop, through unexpectedNull.
        return HashtagDetailsPopularRecipes(hashtag ?: throw Util.missingProperty("hashtag", "hashtag", reader),
            recipeResource ?: throw Util.missingProperty("recipeResource", "recipe_resource", reader),
            suggestions ?: throw Util.missingProperty("suggestions", "suggestions", reader))
    }

    override fun toJson(writer: JsonWriter, value: HashtagDetailsPopularRecipes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hashtag")
        hashtagAdapter.toJson(writer, value.hashtag)
        writer.name("recipe_resource")
        recipeResourceAdapter.toJson(writer, value.recipeResource)
        writer.name("suggestions")
        listOfStringAdapter.toJson(writer, value.suggestions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(HashtagDetailsPopularRecipes)"
}
