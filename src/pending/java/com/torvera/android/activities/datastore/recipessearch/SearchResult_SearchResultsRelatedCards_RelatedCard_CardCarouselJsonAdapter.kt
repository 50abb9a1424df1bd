/*
 * Converts between JSON objects and CardCarousel values through Moshi. The object carries four
 * optional image sizes in plain and tablet pairs, an optional more value and a required
 * card_carousel_item_list. fromJson reads snake_case keys into camelCase locals and constructs the
 * carousel once the object closes. toJson writes the same snake_case keys in table order. Each
 * list element is decoded through the list adapter built here, by whatever adapter Moshi supplies
 * for CardCarouselItem.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel>() {
    /**
     * Positions 0 to 5 select the branches in fromJson. toJson must write these exact spellings
     * for its output to parse back.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("card_image_height",
            "card_image_width", "card_image_height_tablet", "card_image_width_tablet", "more",
            "card_carousel_item_list")

    /**
     * One adapter serves all four image sizes. It wraps the boxed Integer class, so a JSON null
     * yields null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "cardImageHeight")

    private val nullableMoreAdapter:
            JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?> =
            moshi.adapter<SearchResult.SearchResultsRelatedCards.RelatedCard.More?>(SearchResult.SearchResultsRelatedCards.RelatedCard.More::class.java,
            emptySet(), "more")

    /**
     * Types.newParameterizedType builds the List of CardCarouselItem type at runtime, because a
     * class literal alone carries no generic type argument.
     */
    private val listOfCardCarouselItemAdapter:
            JsonAdapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>>
            =
            moshi.adapter<List<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>>(Types.newParameterizedType(List::class.java,
            SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem::class.java),
            emptySet(), "cardCarouselItemList")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel {
        var cardImageHeight: Int? = null
        var cardImageWidth: Int? = null
        var cardImageHeightTablet: Int? = null
        var cardImageWidthTablet: Int? = null
        var more: SearchResult.SearchResultsRelatedCards.RelatedCard.More? = null
        var cardCarouselItemList:
                List<SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem>?
                = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and sizes that never appear stay
                // null.
                0 -> cardImageHeight = nullableIntAdapter.fromJson(reader)
                1 -> cardImageWidth = nullableIntAdapter.fromJson(reader)
                2 -> cardImageHeightTablet = nullableIntAdapter.fromJson(reader)
                3 -> cardImageWidthTablet = nullableIntAdapter.fromJson(reader)
                4 -> more = nullableMoreAdapter.fromJson(reader)
                // The list is the only required field. An empty array is accepted and gives an
                // empty list; only a JSON null or a missing key fails. Example: {"more":null}
                // throws at the constructor call below.
                5 -> cardCarouselItemList = listOfCardCarouselItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("cardCarouselItemList", "card_carousel_item_list",
                                reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The list check runs after endObject, so the key may appear anywhere in the object, even
        // after unknown keys that were skipped.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel(
                cardImageHeight = cardImageHeight,
                cardImageWidth = cardImageWidth,
                cardImageHeightTablet = cardImageHeightTablet,
                cardImageWidthTablet = cardImageWidthTablet,
                more = more,
                cardCarouselItemList = cardCarouselItemList ?: throw
                        Util.missingProperty("cardCarouselItemList", "card_carousel_item_list",
                                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_image_height")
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
        listOfCardCarouselItemAdapter.toJson(writer, value_.cardCarouselItemList)
        writer.endObject()
    }

    /**
     * The capacity argument only sizes the builder at the start; the text can exceed it.
     */
    override fun toString(): String = buildString(78) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel").append(')')
    }
}
