/*
 * Reads and writes the Alternates block of carousel media, which holds two image variants under
 * the keys "medium" and "medium-square". fromJson collects both in any key order and skips unknown
 * keys. It builds Alternates only after the object closes, so the required medium is checked once
 * all keys have been seen. toJson writes both keys in a fixed order through the same UrlInfo
 * conversion. medium is required and mediumSquare is optional.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium",
            "medium-square")

    /**
     * Both UrlInfo adapters request the same class from Moshi with no annotations. The code treats
     * only this adapter's result as required, and the "medium" argument is the name used in
     * messages.
     */
    private val urlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo>
            =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo::class.java,
            emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo?>
            =
        moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo::class.java,
            emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader):
        SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates {
        reader.beginObject()

        var medium: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo? = null
        var mediumSquare: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter returns null for a JSON null under "medium", unexpectedNull
                    // is thrown here instead of the null being stored.
                    medium =
                        urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)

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

        // medium is still null here only if the key never appeared. For example,
        // {"medium-square":{...}} throws missingProperty for "medium", while an absent
        // "medium-square" just leaves mediumSquare null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates(
            medium ?: throw Util.missingProperty("medium", "medium", reader), mediumSquare
        )
    }

    override fun toJson(writer: JsonWriter,
                        value: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        // medium goes through the adapter declared for the required type, matching how fromJson
        // insists on it.
        urlInfoAdapter.toJson(writer, value.medium)

        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel" +
                ".CarouselItem.Media.Alternates)"
}
