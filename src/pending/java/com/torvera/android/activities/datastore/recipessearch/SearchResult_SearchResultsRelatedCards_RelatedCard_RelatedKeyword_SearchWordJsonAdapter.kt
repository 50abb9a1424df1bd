/*
 * Converts a related-keyword search-word JSON object to and from SearchWord, handing each value to
 * an adapter taken from the Moshi instance at construction. fromJson collects values into locals
 * while walking the keys and builds SearchWord only after endObject, so key order does not matter
 * and a repeated key keeps its last value. label is required; link and torveraSchemeLink may be
 * absent or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RelatedKeyword_SearchWordJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord>() {

    /**
     * Key order fixes the indices selectName returns: label is 0, link 1, torvera_scheme_link 2,
     * matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "link", "torvera_scheme_link")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")

    private val nullableLinkAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Link?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Link::class.java, emptySet(), "link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "torveraSchemeLink")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord {
        var label: String? = null
        var link: SearchResult.SearchResultsRelatedCards.RelatedCard.Link? = null
        var torveraSchemeLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for label is rejected here at once, so {"label":null} fails during
                // the loop rather than at construction.
                0 -> label = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("label", "label", reader)
                1 -> link = nullableLinkAdapter.fromJson(reader)
                2 -> torveraSchemeLink = nullableStringAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A label still null here means the key never appeared, which raises a missing-property
        // error; the other two fields simply stay null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                link = link,
                torveraSchemeLink = torveraSchemeLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("link")
        nullableLinkAdapter.toJson(writer, value_.link)
        writer.name("torvera_scheme_link")
        nullableStringAdapter.toJson(writer, value_.torveraSchemeLink)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RelatedKeyword.SearchWord)"
}
