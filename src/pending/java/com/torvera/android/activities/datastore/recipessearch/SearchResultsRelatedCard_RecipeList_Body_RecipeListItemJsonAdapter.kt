/*
 * Reads and writes one entry of a recipe list, which may carry a recipe, a link and a scheme link
 * string. fromJson stores the value of each known key as read and skips unknown keys. It builds
 * the item once the object closes, with no further checks. toJson emits all three keys in the same
 * order as options.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Every field is optional, so {} parses to an item whose recipe, link and torveraSchemeLink are
 * all null. This adapter raises no missing or null errors of its own.
 */
class SearchResultsRelatedCard_RecipeList_Body_RecipeListItemJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem>() {

    /**
     * Index 0 is recipe, 1 is link and 2 is torvera_scheme_link in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe", "link", "torvera_scheme_link")

    /**
     * The nullable type lets "recipe": null through, so that value and an absent key both give a
     * null recipe.
     */
    private val nullableRecipeAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe?> = moshi.adapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe::class.java, Util.NO_ANNOTATIONS, "recipe")

    /**
     * Uses the same Link type as the related-keyword adapter.
     */
    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link?> = moshi.adapter(SearchResultsRelatedCard.Link::class.java, Util.NO_ANNOTATIONS, "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, Util.NO_ANNOTATIONS, "torveraSchemeLink")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeList.Body.RecipeListItem)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeList.Body.RecipeListItem {
        reader.beginObject()
        var recipe: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem.Recipe? = null
        var link: SearchResultsRelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, and a later null replaces an
                // earlier recipe.
                0 -> recipe = nullableRecipeAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.RecipeList.Body.RecipeListItem(recipe, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter, recipeListItem: SearchResultsRelatedCard.RecipeList.Body.RecipeListItem?) {
        // Null items are refused here; wrap the adapter with nullSafe() to write JSON null.
        if (recipeListItem == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, recipeListItem.recipe)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, recipeListItem.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, recipeListItem.torveraSchemeLink)
        writer.endObject()
    }
}
