/*
 * Parses and emits a related card's carousel: optional phone and tablet dimensions, an optional
 * More section and a required list of carousel items. Nested objects are not decoded here. More
 * and each CarouselItem go to the adapters Moshi resolves for those types, and the list adapter is
 * built from a parameterized List<CarouselItem> type so the element adapter is applied to each
 * entry. fromJson collects fields into locals in any order, then checks that the item list was
 * seen before building Carousel.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.More
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CarouselJsonAdapter(moshi: Moshi) : JsonAdapter<Carousel>() {

    companion object {
        private val NAMES = arrayOf(
            "carousel_height",
            "carousel_width",
            "carousel_height_tablet",
            "carousel_width_tablet",
            "more",
            "carousel_item_list"
        )
    }

    /**
     * selectName returns positions in NAMES, 0 through 5, and the when branches below depend on
     * that exact order.
     */
    private val options = JsonReader.Options.of(*NAMES)
    /**
     * One nullable Int adapter serves all four dimension keys, since they share the same type and
     * carry no qualifiers.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "carouselHeight")
    private val nullableMoreAdapter: JsonAdapter<More?> = moshi.adapter(More::class.java, emptySet(), "more")
    private val listOfCarouselItemAdapter: JsonAdapter<List<CarouselItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CarouselItem::class.java),
        emptySet(),
        "carouselItemList"
    )

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel)"

    override fun fromJson(reader: JsonReader): Carousel {
        var _carouselHeight: Int? = null
        var _carouselWidth: Int? = null
        var _carouselHeightTablet: Int? = null
        var _carouselWidthTablet: Int? = null
        var _more: More? = null
        var _carouselItemList: List<CarouselItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _carouselHeight = nullableIntAdapter.fromJson(reader)
                1 -> _carouselWidth = nullableIntAdapter.fromJson(reader)
                2 -> _carouselHeightTablet = nullableIntAdapter.fromJson(reader)
                3 -> _carouselWidthTablet = nullableIntAdapter.fromJson(reader)
                4 -> _more = nullableMoreAdapter.fromJson(reader)
                // The list must be present and non-null, but an empty array is accepted and
                // produces an empty list.
                5 -> _carouselItemList = listOfCarouselItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("carouselItemList", "carousel_item_list", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example {"carousel_item_list":[]} returns a Carousel with all four dimensions null,
        // more null and an empty item list. {"carousel_height":200} throws here because the list
        // is missing.
        val carouselItemList = _carouselItemList ?: throw Util.missingProperty("carouselItemList", "carousel_item_list", reader)
        return Carousel(
            carouselHeight = _carouselHeight,
            carouselWidth = _carouselWidth,
            carouselHeightTablet = _carouselHeightTablet,
            carouselWidthTablet = _carouselWidthTablet,
            more = _more,
            carouselItemList = carouselItemList
        )
    }

    override fun toJson(writer: JsonWriter, value_: Carousel?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Output lists the six keys in NAMES order, including null dimensions and a null more,
        // which the writer omits unless it serializes nulls.
        writer.beginObject()
        writer.name("carousel_height")
        nullableIntAdapter.toJson(writer, value_.carouselHeight)
        writer.name("carousel_width")
        nullableIntAdapter.toJson(writer, value_.carouselWidth)
        writer.name("carousel_height_tablet")
        nullableIntAdapter.toJson(writer, value_.carouselHeightTablet)
        writer.name("carousel_width_tablet")
        nullableIntAdapter.toJson(writer, value_.carouselWidthTablet)
        writer.name("more")
        nullableMoreAdapter.toJson(writer, value_.more)
        writer.name("carousel_item_list")
        listOfCarouselItemAdapter.toJson(writer, value_.carouselItemList)
        writer.endObject()
    }
}
