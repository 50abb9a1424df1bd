/*
 * Converts a related card's recipe list, an object whose single key recipe_list holds an array of
 * recipe items. The list adapter is built for the parameterized List<RecipeItem> type, so Moshi
 * reads each array element through the RecipeItem adapter. The key is required and may not be
 * null, but an empty array passes and yields an empty list.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("recipe_list")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would
     * lose.
     */
    private val listOfRecipeItemAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>>
            = moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem::class.java),
            emptySet(), "recipeList")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList {
        var recipeList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Error messages name both the Kotlin property recipeList and the JSON key
                // recipe_list.
                0 -> recipeList = listOfRecipeItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipeList", "recipe_list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any other keys are skipped, so {"other":1} reaches this point with recipeList null and
        // throws missingProperty.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList(
                recipeList = recipeList ?: throw Util.missingProperty("recipeList", "recipe_list", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe_list")
        listOfRecipeItemAdapter.toJson(writer, value_.recipeList)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeList)"
    }
}
