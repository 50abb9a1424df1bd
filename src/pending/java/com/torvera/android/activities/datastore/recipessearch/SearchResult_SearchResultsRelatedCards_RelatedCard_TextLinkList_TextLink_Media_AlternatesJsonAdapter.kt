/*
 * Handles the alternates object inside Media, which holds two image entries keyed medium and
 * medium-square, each decoded as UrlInfo. medium is mandatory: a JSON null raises unexpected-null
 * while reading, and a missing key raises missing-property after endObject. medium-square is
 * optional and becomes null when absent or null. Two adapters for the same UrlInfo type are kept,
 * one non-null and one nullable, so each field's null rule sits with its own adapter.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLink_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates>() {

    /**
     * The hyphenated JSON key medium-square is matched literally and maps to the Kotlin property
     * mediumSquare.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    /**
     * Used only for medium; its result is still checked for null in fromJson because the key is
     * required.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    /**
     * The same UrlInfo type requested again under the property name mediumSquare, used for the
     * optional entry.
     */
    private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates {
        var medium: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo? = null
        var mediumSquare: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"medium":null} this branch throws at once; for an object holding only
                // medium-square the loop completes and the check at construction throws instead.
                0 -> medium = urlInfoAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("medium", "medium", reader)
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {  // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates(
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                mediumSquare = mediumSquare
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        // mediumSquare may be null and goes through the nullable adapter, while medium is written
        // with the non-null one.
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates)"
}
