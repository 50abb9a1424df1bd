/*
 * Converts between a JSON object and SearchResultsRelatedCard.CardCarousel.Body. fromJson reads
 * each known key into a local, then builds the Body once the object is closed. toJson writes the
 * same six keys in the same order as options. The four image sizes and more are optional, but
 * card_carousel_item_list must be present and non-null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_CardCarousel_BodyJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.CardCarousel.Body>() {

    /**
     * The position of each name is the index selectName returns, so reordering this list means
     * renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "card_image_height", "card_image_width", "card_image_height_tablet",
        "card_image_width_tablet", "more", "card_carousel_item_list"
    )

    /**
     * One adapter serves all four size fields. The boxed Integer type lets a JSON null be read as
     * null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(),
        "cardImageHeight"
    )

    private val nullableMoreAdapter: JsonAdapter<SearchResultsRelatedCard.More?> =
        moshi.adapter(SearchResultsRelatedCard.More::class.java, emptySet(), "more")

    /**
     * Built from a parameterized List type, so each element is read by whatever adapter Moshi
     * resolves for CardCarouselItem.
     */
    private val listOfCardCarouselItemAdapter: JsonAdapter<List<SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem::class.java
            ), emptySet(), "cardCarouselItemList"
        )

    override fun toString(): String = "GeneratedJsonAdapter(SearchResultsRelatedCard.CardCarousel.Body)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.CardCarousel.Body? {
        var cardImageHeight: Int? = null
        var cardImageWidth: Int? = null
        var cardImageHeightTablet: Int? = null
        var cardImageWidthTablet: Int? = null
        var more: SearchResultsRelatedCard.More? = null
        var cardCarouselItemList: List<SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value: card_image_width 100 followed by 120
            // leaves 120.
            when (reader.selectName(options)) {
                0 -> cardImageHeight = nullableIntAdapter.fromJson(reader)
                1 -> cardImageWidth = nullableIntAdapter.fromJson(reader)
                2 -> cardImageHeightTablet = nullableIntAdapter.fromJson(reader)
                3 -> cardImageWidthTablet = nullableIntAdapter.fromJson(reader)
                4 -> more = nullableMoreAdapter.fromJson(reader)
                // An explicit null fails here with unexpectedNull. An absent key fails only after
                // the loop, with missingProperty, so the two errors tell a null list from a
                // missing one.
                5 -> cardCarouselItemList = listOfCardCarouselItemAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "cardCarouselItemList", "card_carousel_item_list",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and its whole value leaves the reader on the next key, so
                    // keys not in options do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"card_carousel_item_list": []} the result has four null sizes, a null more and an
        // empty list.
        return SearchResultsRelatedCard.CardCarousel.Body(
            cardImageHeight = cardImageHeight,
            cardImageWidth = cardImageWidth,
            cardImageHeightTablet = cardImageHeightTablet,
            cardImageWidthTablet = cardImageWidthTablet,
            more = more,
            cardCarouselItemList = cardCarouselItemList ?: throw Util.missingProperty(
                "cardCarouselItemList", "card_carousel_item_list",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.CardCarousel.Body?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written even when its value is null; the writer's serializeNulls setting
        // decides whether that pair is emitted.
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
}
