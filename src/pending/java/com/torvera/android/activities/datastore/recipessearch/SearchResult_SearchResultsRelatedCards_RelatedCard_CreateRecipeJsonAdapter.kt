/*
 * Converts a related card's create-recipe action between JSON and CreateRecipe, which carries a
 * nested Link and a torvera_scheme_link string. Both fields are optional. fromJson leaves an
 * absent key null and builds the object without checks. toJson writes both keys with the same
 * nullable adapters used for reading.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@ExperimentalStdlibApi
class SearchResult_SearchResultsRelatedCards_RelatedCard_CreateRecipeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe>() {

    /**
     * Index 0 is link and index 1 is torvera_scheme_link. This must match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "torvera_scheme_link")

    private val nullableLinkAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java,
            emptySet(), "link")

    /**
     * The name string passed here is the property name torveraSchemeLink, while the key read from
     * JSON is torvera_scheme_link in options.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "torveraSchemeLink")

    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe {
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated link key overwrites the earlier value, so the last one wins.
                0 -> link = nullableLinkAdapter.fromJson(reader)
                1 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key outside options, such as "title", is skipped with its value. As a
                    // result {} returns CreateRecipe(null, null).
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe(link,
                torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe?) {
        // This adapter never writes a null for the whole object, so a caller with a nullable value
        // needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        // Uses the same snake_case key as options, so written output parses back into
        // torveraSchemeLink.
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }
}
