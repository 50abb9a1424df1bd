/*
 * Converts between a JSON object with keys medium and medium-square and an Alternates value,
 * handing each side to a UrlInfo adapter from Moshi. Unlike the TextLink and Media adapters, it
 * enforces a required field: medium must be present and non-null, while medium-square may be
 * absent or null. fromJson reads the whole object first and only checks that medium was seen when
 * it builds the result. A missing key therefore fails after endObject rather than partway through
 * the object. toJson writes both names in a fixed order and rejects a null Alternates.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLink_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    /**
     * Typed without a question mark so medium is treated as required; nullableUrlInfoAdapter below
     * asks for the same class for the optional field.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo::class.java,
            emptySet(), "medium"
        )

    private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo?> =
        moshi.adapter(
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo::class.java,
            emptySet(), "mediumSquare"
        )

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates {
        reader.beginObject()
        var medium:
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo? =
            null
        var mediumSquare:
            SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo? =
            null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    medium = urlInfoAdapter.fromJson(reader)
                    // An explicit "medium": null is rejected here with unexpectedNull, which is a
                    // different error from the key being absent.
                    if (medium == null) {
                        throw Util.unexpectedNull(
                            "medium", "medium", reader
                        )
                    }
                }
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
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

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)
        // The JSON name is hyphenated while the property is mediumSquare; options uses the same
        // hyphenated spelling for reading.
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String = buildString(111) {
        append("GeneratedJsonAdapter(")
        append("SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates")
        append(')')
    }

}
