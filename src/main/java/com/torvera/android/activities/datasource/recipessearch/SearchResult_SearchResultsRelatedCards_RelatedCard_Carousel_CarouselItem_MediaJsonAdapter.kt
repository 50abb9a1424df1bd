/*
 * Converts the Media part of a carousel item between JSON and the Media class through Moshi.
 * fromJson walks the object key by key and sends each known key to the shared string adapter or to
 * the Alternates adapter. It builds Media only once the object ends. toJson writes the same five
 * keys back in a fixed order. No key is required, so a missing key or an empty object still yields
 * a Media whose properties are null.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media>() {
    /**
     * selectName returns the index of a name in this order, so the order must stay in step with
     * branches 0 to 4 in fromJson. The JSON spelling "mime_type" maps to mimeType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom",
            "alternates", "thumbnail", "mime_type")

    /**
     * One adapter serves original, custom, thumbnail and mimeType. The "original" argument is only
     * the name Moshi uses in its messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates?> =
            moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates::class.java,
            emptySet(), "alternates")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media {
        reader.beginObject()

        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates?
                =
            null
        var thumbnail: String? = null
        var mimeType: String? = null

        while (reader.hasNext()) {
            // Keys can arrive in any order. If a key repeats, the later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must come first.
                    // skipValue then drops the whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media(
                original, custom, alternates, thumbnail, mimeType)
    }

    override fun toJson(writer: JsonWriter,
                        value: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties still go through the nullable adapters, so the writer's null setting
        // decides whether a key with a null value appears in the output.
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)

        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)

        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)

        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)

        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media" +
                ")"
}
