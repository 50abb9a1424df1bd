/*
 * Reads and writes the body of a recipe-list card: an object whose only known key, recipe_list,
 * holds an array of recipe list items. fromJson requires that key with a non-null array and skips
 * any other keys. toJson writes the body back as a one-key object.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SearchResultsRelatedCard_RecipeList_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList.Body>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe_list")

    /**
     * Built from a parameterized List type, so Moshi reads each array element with the adapter it
     * supplies for RecipeListItem.
     */
    private val listOfRecipeListItemAdapter: JsonAdapter<List<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchResultsRelatedCard.RecipeList.Body.RecipeListItem::class.java), Util.NO_ANNOTATIONS, "recipeList")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList.Body)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList.Body {
        reader.beginObject()
        var recipeList: List<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    recipeList = listOfRecipeListItemAdapter.fromJson(reader)
                    // Only null fails here; an empty array [] is accepted and gives an empty list.
                    if (recipeList == null) {
                        throw Util.unexpectedNull("recipeList", "recipe_list", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For {} or {"other":1} the loop never sets recipeList, so missingProperty is thrown here.
        if (recipeList == null) {
            throw Util.missingProperty("recipeList", "recipe_list", reader)
        }
        return SearchResultsRelatedCard.RecipeList.Body(recipeList!!)
    }

    override fun toJson(writer: JsonWriter, body: SearchResultsRelatedCard.RecipeList.Body?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_list")
        listOfRecipeListItemAdapter.toJson(writer, body.recipeList)
        writer.endObject()
    }
}
