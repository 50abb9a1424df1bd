/*
 * Converts between a JSON object and SearchResultsRelatedCard.Carousel.Body. It follows the same
 * pattern as the card carousel body, with carousel_ keys in place of card_image_ keys. fromJson
 * reads known keys into locals, skips unknown ones and builds the Body after endObject. Only
 * carousel_item_list is required; the four sizes and more may be absent or null. toJson writes all
 * six keys in options order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_Carousel_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.Carousel.Body>() {

    /**
     * Each name's position is the index matched in fromJson, so the list and the when branches
     * must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "carousel_height", "carousel_width", "carousel_height_tablet",
        "carousel_width_tablet", "more", "carousel_item_list"
    )

    /**
     * Boxed Integer adapter shared by all four size fields, so any of them may be JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "carouselHeight"
    )

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    /**
     * The List is parameterized by CarouselItem, so each element goes through the adapter Moshi
     * resolves for that type.
     */
    private val listOfCarouselItemAdapter: JsonAdapter<List<SearchResultsRelatedCard.Carousel.Body.CarouselItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsRelatedCard.Carousel.Body.CarouselItem::class.java
            ), emptySet(), "carouselItemList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.Carousel.Body)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Carousel.Body? {
        var carouselHeight: Int? = null
        var carouselWidth: Int? = null
        var carouselHeightTablet: Int? = null
        var carouselWidthTablet: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        var carouselItemList: List<SearchResultsRelatedCard.Carousel.Body.CarouselItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key replaces the earlier value: carousel_height 200 then 240 leaves 240.
            when (reader.selectName(options)) {
                0 -> carouselHeight = nullableIntAdapter.fromJson(reader)
                1 -> carouselWidth = nullableIntAdapter.fromJson(reader)
                2 -> carouselHeightTablet = nullableIntAdapter.fromJson(reader)
                3 -> carouselWidthTablet = nullableIntAdapter.fromJson(reader)
                4 -> more = nullableMoreAdapter.fromJson(reader)
                // An explicit null list fails here, while a missing key is caught after the loop,
                // so the two cases give different errors.
                5 -> carouselItemList = listOfCarouselItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "carouselItemList", "carousel_item_list", reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The skipped value may be any JSON value, including nested objects, and
                    // reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"carousel_item_list": [], "carousel_height": 200} the result has height 200, three
        // null sizes, a null more and an empty list.
        return SearchResultsRelatedCard.Carousel.Body(
            carouselHeight = carouselHeight,
            carouselWidth = carouselWidth,
            carouselHeightTablet = carouselHeightTablet,
            carouselWidthTablet = carouselWidthTablet,
            more = more,
            carouselItemList = carouselItemList ?: throw Util.missingProperty(
                "carouselItemList", "carousel_item_list", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Carousel.Body?) {
        if (value_ == null) {
            // Callers that may pass null should use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null sizes still have their names written; the writer's serializeNulls setting decides
        // whether those pairs appear.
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
