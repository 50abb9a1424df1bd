/*
 * Converts the alternates map of a media block between JSON and Alternates, which holds two size
 * variants as UrlInfo values. fromJson reads the medium and medium-square keys. medium is
 * required, while mediumSquare may be null or absent. toJson writes both keys back and passes each
 * value to a UrlInfo adapter.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalStdlibApi
class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")
    private val urlInfoAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo::class.java, emptySet(), "medium")
    /**
     * This adapter handles the same UrlInfo type as urlInfoAdapter but is declared nullable, so a
     * null or missing medium-square needs no check. The non-null adapter is paired with the throws
     * for medium.
     */
    private val nullableUrlInfoAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo?>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun toString(): String = buildString(121) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates {
        var medium:
                SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo?
                = null
        var mediumSquare:
                SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo?
                = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the adapter yields null for medium, parsing fails here through
                    // unexpectedNull. A missing medium key fails only after endObject, through
                    // missingProperty.
                    medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium",
                            "medium", reader)
                }
                // The hyphenated key medium-square, at index 1, fills mediumSquare, so an object
                // holding only medium gives mediumSquare null.
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    // An unknown key is dropped with its value so that the remaining keys are
                    // still read.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates(
                medium ?: throw Util.missingProperty("medium", "medium", reader), mediumSquare)
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        // The key must stay hyphenated, as in options, for written output to read back into
        // mediumSquare.
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
