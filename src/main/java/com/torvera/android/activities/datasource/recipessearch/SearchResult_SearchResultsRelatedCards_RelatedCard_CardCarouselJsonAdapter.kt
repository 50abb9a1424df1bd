/*
 * Reads and writes a CardCarousel with Moshi's streaming API. It holds four optional image-size
 * integers for phone and tablet, an optional More object and a required list of carousel items.
 * Each part is handled by an adapter resolved once in the constructor. fromJson fills local
 * variables from whichever keys appear, skips the rest, and checks the required list only after
 * the object has closed. toJson writes the six snake_case keys in a fixed order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel>() {
    /**
     * Indices 0 to 5 here must match the when branches: the four size keys come first, then more,
     * then the item list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_image_height",
            "card_image_width", "card_image_height_tablet", "card_image_width_tablet", "more",
            "card_carousel_item_list")
    /**
     * One adapter serves all four size fields. It reads a boxed Int, so a JSON null becomes a
     * Kotlin null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "cardImageHeight")
    private val nullableMoreAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.More::class.java,
            emptySet(), "more")
    /**
     * Built from a parameterized List<CardCarouselItem> type so Moshi resolves a collection
     * adapter that decodes each element with the item type's adapter.
     */
    private val listOfCardCarouselItemAdapter: JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem::class.java),
            emptySet(), "cardCarouselItemList")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel {
        var cardImageHeight: Int? = null
        var cardImageWidth: Int? = null
        var cardImageHeightTablet: Int? = null
        var cardImageWidthTablet: Int? = null
        var more: SearchResult.SearchResultsRelatedCards.RelatedCard.More? = null
        var cardCarouselItemList: List<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>? =
                null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Absent size keys leave their locals null; for example, a JSON with only
                // card_image_height: 200 gives cardImageHeight 200 and null for the other three.
                0 -> cardImageHeight = nullableIntAdapter.fromJson(reader)
                1 -> cardImageWidth = nullableIntAdapter.fromJson(reader)
                2 -> cardImageHeightTablet = nullableIntAdapter.fromJson(reader)
                3 -> cardImageWidthTablet = nullableIntAdapter.fromJson(reader)
                4 -> more = nullableMoreAdapter.fromJson(reader)
                // An empty array is accepted as an empty list; only a JSON null for the list
                // throws here.
                5 -> {
                    cardCarouselItemList = listOfCardCarouselItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cardCarouselItemList",
                                    "card_carousel_item_list", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"card_carousel_item_list":[]} builds a carousel with all sizes and more set to
        // null and an empty item list, while {} throws missingProperty for cardCarouselItemList.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel(
                cardImageHeight = cardImageHeight,
                cardImageWidth = cardImageWidth,
                cardImageHeightTablet = cardImageHeightTablet,
                cardImageWidthTablet = cardImageWidthTablet,
                more = more,
                cardCarouselItemList = cardCarouselItemList ?: throw Util.missingProperty("cardCarouselItemList",
                        "card_carousel_item_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_image_height")
        // Null sizes go through the nullable adapter, and whether the key remains in the output
        // depends on the writer's serializeNulls setting.
        nullableIntAdapter.toJson(writer, value_.cardImageHeight)
        writer.name("card_image_width")
        nullableIntAdapter.toJson(writer, value_.cardImageWidth)
        writer.name("card_image_height_tablet")
        nullableIntAdapter.toJson(writer, value_.cardImageHeightTablet)
        writer.name("card_image_width_tablet")
        nullableIntAdapter.toJson(writer, value_.cardImageWidthTablet)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.name("card_carousel_item_list")
        // The list is written with the same parameterized adapter used for reading, so each item
        // goes through the CardCarouselItem adapter.
        listOfCardCarouselItemAdapter.toJson(writer, value_.cardCarouselItemList)
        writer.endObject()
    }

    /**
     * Returns a label naming the adapted class; 85 only presizes the builder.
     */
    override fun toString(): String =
            buildString(85) {
                append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel").append(')')
            }
}
