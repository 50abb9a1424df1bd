/*
 * Converts a RecipeItem between JSON and Kotlin using three optional keys: a nested recipe, a link
 * object and a torvera_scheme_link string. Each key goes through its own nullable adapter resolved
 * from Moshi, and unknown keys are skipped. Nothing is required, so fromJson never throws for a
 * missing or null field. toJson writes the same three keys in the same order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem>() {
    /**
     * selectName returns 0, 1 or 2 according to the position of a key in this list, and the when
     * branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "recipe",
        "link",
        "torvera_scheme_link"
    )

    private
    val nullableRecipeAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe::class.java,
            emptySet(), "recipe"
        )

    private
    val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link"
        )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "torveraSchemeLink"
    )

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem {
        var recipe: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null or absent recipe simply leaves recipe null. When a recipe object is
                // present, the Recipe adapter can still throw for its own required fields.
                0 -> recipe = nullableRecipeAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No check follows endObject, so {} gives RecipeItem(null, null, null). A key that appears
        // twice keeps its last value.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem(
            recipe,
            link,
            torveraSchemeLink
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem?
    ) {
        // This adapter does not write a null RecipeItem itself; a nullable field of this type has
        // to use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("recipe")
        // The nested recipe is handed to the Recipe adapter, which writes its own object or a
        // null.
        nullableRecipeAdapter.toJson(writer, value_.recipe)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem)"
}
