/*
 * Reads and writes the Alternates object nested under Media, which holds two image variants, each
 * decoded by the UrlInfo adapter. The JSON key "medium-square" maps to the Kotlin property
 * mediumSquare, so the options table and toJson keep the hyphenated spelling. medium is required
 * and must not be null, while mediumSquare is optional. Unknown keys are skipped, and a repeated
 * key keeps its last value.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_Media_AlternatesJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates>() {
    /**
     * Index 0 is medium and index 1 is medium-square, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")
    /**
     * There are two adapters for the same UrlInfo type. This one's result is null-checked by hand
     * because medium is required, while the nullable one's result is stored as is.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo::class.java,
            emptySet(), "medium")
    private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo::class.java,
            emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates {
        var medium: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo? =
                null
        var mediumSquare: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            // Example: {"medium":{...},"extra":1} gives -1 for extra, which is skipped, and
            // returns Alternates with mediumSquare = null.
            when (reader.selectName(options)) {
                0 -> {
                    medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                        "medium", reader)
                }
                1 -> {
                    mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates(
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            mediumSquare = mediumSquare
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        // Written with the hyphen so the output reads back through the options table above.
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(96) {
                append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates").append(')')
            }
}
