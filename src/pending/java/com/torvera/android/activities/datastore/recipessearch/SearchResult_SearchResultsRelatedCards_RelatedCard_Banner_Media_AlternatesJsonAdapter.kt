/*
 * Converts between JSON objects and Banner Media Alternates values through Moshi. Each object
 * holds a required medium entry and an optional medium-square entry. Both are parsed by adapters
 * that Moshi supplies for UrlInfo, so decoding recurses one level deeper. fromJson gathers the
 * entries into locals and constructs the value after the object closes, and toJson writes both
 * keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates>() {
    /**
     * The JSON key is hyphenated while the property is mediumSquare. toJson writes the same
     * hyphenated key, so its output reads back through this table at position 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    private val urlInfoAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo>
            = moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo>(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo::class.java,
            emptySet(), "medium")

    /**
     * The last argument, mediumSquare, is the property name used in error messages, not the JSON
     * key.
     */
    private val nullableUrlInfoAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?>
            = moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?>(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo::class.java,
            emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates {
        var medium:
                SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?
                = null
        var mediumSquare:
                SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?
                = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // medium is required, and a JSON null for it throws here. Example: an object with
                // only a medium-square entry leaves medium null and fails at the constructor call
                // below.
                0 -> medium = urlInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medium", "medium", reader)
                // A repeated key keeps only the last value read.
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing check runs after endObject, so every key has been seen before the check
        // decides.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates(
                medium =
                medium ?: throw Util.missingProperty("medium", "medium", reader),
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
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates").append(')')
    }
}
