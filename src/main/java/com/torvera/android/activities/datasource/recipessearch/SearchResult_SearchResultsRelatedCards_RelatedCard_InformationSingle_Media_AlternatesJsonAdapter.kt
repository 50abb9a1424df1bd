/*
 * Reads and writes the alternates object, which holds a required medium image and an optional
 * medium-square image. Both are decoded by delegate adapters for UrlInfo that are resolved from
 * Moshi. fromJson collects both values in locals and checks medium only after the whole object has
 * been consumed. toJson emits medium and then medium-square.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_Media_AlternatesJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates>() {
    /**
     * The JSON key is hyphenated while the Kotlin property is mediumSquare, and index 1 in the
     * branches below is the only link between the two.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    /**
     * The same UrlInfo type is looked up twice: this non-null adapter serves medium, and the
     * nullable one below serves mediumSquare.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo::class.java,
            emptySet(), "medium")

    /**
     * The label passed here is the Kotlin property name, not the JSON key medium-square.
     */
    private val nullableUrlInfoAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo?>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo::class.java,
            emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates {
        var medium:
                SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo? =
                null
        var mediumSquare:
                SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null medium value is rejected at once with unexpectedNull, while an absent
                // medium key reaches the missingProperty check after endObject instead.
                0 -> medium = urlInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medium", "medium", reader)
                // A missing or null medium-square simply leaves mediumSquare null.
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"medium":{"url":"u","width":300},"large":{}} skips large and builds Alternates
        // with mediumSquare null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates(
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                mediumSquare = mediumSquare)
    }

    override fun toJson(writer: JsonWriter,
            value_:
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        // The hyphenated key is written here so that this output reads back through the options
        // table in fromJson.
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates)"
}
