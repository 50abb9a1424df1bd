/*
 * Reads and writes the RecipeList wrapper, a JSON object whose single required key, recipe_list,
 * holds an array of recipe items. Each element is parsed by the list adapter Moshi builds for
 * List<RecipeItem>, so an item that fails its own adapter fails the whole list.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeListJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList>() {

    private val options: JsonReader.Options = JsonReader.Options.of("recipe_list")

    /**
     * Types.newParameterizedType gives Moshi the full List<RecipeItem> type, so it returns a
     * collection adapter that applies Moshi's RecipeItem adapter to each element. The last
     * argument names the field in Moshi's error messages.
     */
    private val listOfRecipeItemAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem::class.java), emptySet(),
                    "recipeList")

    override fun fromJson(reader: JsonReader): RecipeList {
        reader.beginObject()
        var recipeList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An empty array is accepted and gives an empty list. Only an explicit null
                    // fails here, and the error names both the property recipeList and the key
                    // recipe_list.
                    recipeList = listOfRecipeItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeList",
                            "recipe_list",
                            reader)
                }
            }
        }
        // This consumes the closing brace, so a parent adapter that reads this object as a field
        // finds the reader positioned after it.
        reader.endObject()

        return RecipeList(
                recipeList = recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_list")
        listOfRecipeItemAdapter.toJson(writer, value.recipeList)
        writer.endObject()
    }

    override fun toString(): String {
        val builderAction: StringBuilder = StringBuilder(83).append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList").append(')')

        return builderAction.toString()
    }
}
