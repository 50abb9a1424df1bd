/*
 * Reads and writes the body of a single-recipe card. Its three parts are a nested recipe, a link
 * object and a scheme-link string, each delegated to an adapter resolved once from the Moshi
 * instance.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes a card body in which "recipe", "link" and "torvera_scheme_link" are all
 * optional. An empty object gives a Body with three nulls, and no key is required.
 */
internal class SearchResultsRelatedCard_RecipeSingle_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body>() {
    /**
     * This order must match the when branches. Index 2 is "torvera_scheme_link", stored as
     * torveraSchemeLink.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("recipe", "link", "torvera_scheme_link")
    private val nullableRecipeAdapter: JsonAdapter<SearchResultsRelatedCard.RecipeSingle.Body.Recipe> = moshi.adapter(SearchResultsRelatedCard.RecipeSingle.Body.Recipe::class.java, emptySet(), "recipe")
    private val nullableLinkAdapter: JsonAdapter<SearchResultsRelatedCard.Link> = moshi.adapter(SearchResultsRelatedCard.Link::class.java, emptySet(), "link")
    /**
     * Unlike the other two delegates, its last argument is the Kotlin property name rather than
     * the JSON key.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "torveraSchemeLink")

    /**
     * With no required keys there is no missingProperty step. Whatever a delegate returns is
     * stored without checks, and a repeated key overwrites the earlier value, so only the last
     * "link" in an object survives.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.RecipeSingle.Body {
        reader.beginObject()
        var recipe: SearchResultsRelatedCard.RecipeSingle.Body.Recipe? = null; var link: SearchResultsRelatedCard.Link? = null; var torveraSchemeLink: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> recipe = nullableRecipeAdapter.fromJson(reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Positional arguments follow Body's parameter order: recipe, link, then the scheme link.
        return SearchResultsRelatedCard.RecipeSingle.Body(recipe, link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter, body: SearchResultsRelatedCard.RecipeSingle.Body?) {
        if (body == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        with(writer) {
            beginObject()
            name("recipe"); nullableRecipeAdapter.toJson(writer, body.recipe)
            name("link"); nullableLinkAdapter.toJson(writer, body.link)
            // Writing under the snake_case key keeps the output readable by fromJson's options.
            name("torvera_scheme_link"); nullableStringAdapter.toJson(writer, body.torveraSchemeLink)
            endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.RecipeSingle.Body)"
}
