/*
 * Converts the recipe object inside a recipe list item between JSON and the Recipe model. fromJson
 * requires id, user and ingredients, allows name and media to be null or absent, and skips unknown
 * keys. The JSON key user fills the author property and is written back under user. Author,
 * ingredient and media values are handled by the adapters Moshi returns for those types. toJson
 * writes the five keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsRelatedCard_RecipeList_Body_RecipeListItem_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe>() {

    /**
     * The order fixes the indices in the when below, where index 2 is user and fills author.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "user", "ingredients", "media")

    /**
     * Primitive long type, so the model's id cannot be null; the check after reading still turns a
     * JSON null into an error.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(java.lang.Long.TYPE, Util.NO_ANNOTATIONS, "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "name")

    private val authorAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author> = moshi.adapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author::class.java, Util.NO_ANNOTATIONS, "author")

    /**
     * Parameterized List type, so each element goes through Moshi's adapter for Ingredient.
     */
    private val listOfIngredientAdapter: JsonAdapter<List<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient::class.java), Util.NO_ANNOTATIONS, "ingredients")

    private val nullableMediaAdapter: JsonAdapter<SearchResultsRelatedCard.Media?> = moshi.adapter(SearchResultsRelatedCard.Media::class.java, Util.NO_ANNOTATIONS, "media")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe {
        reader.beginObject()
        var id: Long? = null
        var name: String? = null
        var author: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Author? = null
        var ingredients: List<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe.Ingredient>? = null
        var media: SearchResultsRelatedCard.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> {
                    author = authorAdapter.fromJson(reader)
                    // An explicit "user": null fails here, and the message names both the property
                    // author and the JSON key user.
                    if (author == null) {
                        throw Util.unexpectedNull("author", "user", reader)
                    }
                }
                3 -> {
                    ingredients = listOfIngredientAdapter.fromJson(reader)
                    // Only null fails; an empty ingredients array is accepted.
                    if (ingredients == null) {
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                    }
                }
                4 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Checked in the order id, author, ingredients, so {"id":7,"name":"x"} reports author as
        // missing before ingredients.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        val notnullId = id!!
        if (author == null) {
            throw Util.missingProperty("author", "user", reader)
        }
        val author_ = author!!
        if (ingredients == null) {
            throw Util.missingProperty("ingredients", "ingredients", reader)
        }
        val ingredients_ = ingredients!!
        // name and media pass through as read, and are null when absent.
        return SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe(notnullId, name, author_, ingredients_, media)
    }

    override fun toJson(writer: JsonWriter, recipe: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe?) {
        // Refuses null input instead of writing JSON null; wrap the adapter with nullSafe() to
        // allow it.
        if (recipe == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, recipe.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, recipe.name)
        writer.name("user")
        authorAdapter.toJson(writer, recipe.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, recipe.ingredients)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, recipe.media)
        writer.endObject()
    }
}
