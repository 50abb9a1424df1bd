/*
 * Converts the Alternates object inside Media, which holds two image variants, each decoded by the
 * UrlInfo adapter. fromJson fills medium and mediumSquare from the keys "medium" and
 * "medium-square" and skips anything else. toJson writes both keys back. medium is required and
 * non-null; mediumSquare is optional.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_Media_AlternatesJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates>() {

    /**
     * The hyphenated JSON key maps to the mediumSquare property, and position 1 here must match
     * branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    /**
     * There are two adapters for the same UrlInfo type: this non-null one for medium, and the
     * nullable one below for mediumSquare.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates {
        var medium: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo? = null
        var mediumSquare: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys, such as "large", are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "medium": null throws unexpectedNull at once.
                0 -> medium = this.urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
                1 -> mediumSquare = this.nullableUrlInfoAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"medium":{...}} gives mediumSquare null, while an object without medium throws
        // missingProperty once endObject has run.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates(
            medium ?: throw Util.missingProperty("medium", "medium", reader),
            mediumSquare
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        this.urlInfoAdapter.toJson(writer, value.medium)
        // Written with the hyphen so the output round-trips through the option table.
        writer.name("medium-square")
        this.nullableUrlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates)"
}
