/*
 * Converts a carousel item's media block between JSON and the Media type. fromJson maps the five
 * known keys to indexes through options. It reads four of them with one shared nullable String
 * adapter and hands the nested alternates object to the Alternates adapter, then builds Media from
 * whatever arrived. toJson writes the same five keys in the same order. No field is required, so a
 * missing or null value simply becomes null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@ExperimentalStdlibApi
class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media>() {

    /**
     * The index order is original 0, custom 1, alternates 2, thumbnail 3 and mime_type 4, and the
     * when in fromJson depends on it. mime_type is the only snake_case key and maps to mimeType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
            "alternates", "thumbnail", "mime_type")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableAlternatesAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates?>
            = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates::class.java,
            emptySet(), "alternates")

    override fun toString(): String = buildString(109) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media").append(')')
    }

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates? =
                null
        var thumbnail: String? = null
        var mimeType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                // Hands the whole nested object to the Alternates adapter, and any exception
                // thrown while reading it propagates out of this fromJson.
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // A key outside options is skipped together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no checks before the constructor, {"thumbnail":"t"} yields a Media with only
        // thumbnail set and the other four properties null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media(
                original, custom, alternates, thumbnail, mimeType)
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        // Writes mime_type, not mimeType, so the output reads back through the same options.
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }
}
