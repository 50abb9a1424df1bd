/*
 * Maps the CreateRecipe card of a search result to and from JSON with Moshi. The card is a two-key
 * object holding an optional Link and an optional string. fromJson fills both from whatever keys
 * appear and ignores any others, so {} yields CreateRecipe(null, null). toJson names "link" and
 * then "torvera_scheme_link".
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_CreateRecipeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe>() {
    /**
     * The JSON name "torvera_scheme_link" maps to torveraSchemeLink. Indices 0 and 1 must match
     * the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("link", "torvera_scheme_link")

    /**
     * The nested link object goes to whatever adapter Moshi provides for Link, and a missing
     * "link" key leaves link null.
     */
    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(),
            "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "torveraSchemeLink")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe {
        reader.beginObject()

        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null

        while (reader.hasNext()) {
            // Branch numbers follow the options order. Reordering the names without the branches
            // would swap the values of link and torveraSchemeLink.
            when (reader.selectName(options)) {
                0 -> link = nullableLinkAdapter.fromJson(reader)
                1 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue discards the value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe(link, torveraSchemeLink)
    }

    override fun toJson(writer: JsonWriter,
                        value: SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe?) {
        // A null CreateRecipe throws here before anything is written, so callers that need null
        // must wrap this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value.link)

        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CreateRecipe)"
}
