/*
 * Converts Recipe.SimilarDeliciousWays.Carousel, a JSON object that wraps one required list of
 * carousel items. The list adapter is requested from Moshi with a parameterized List type, so
 * Moshi builds a collection adapter that parses each element with the item adapter it finds for
 * CarouselItem. fromJson and toJson handle only the surrounding object and its single key.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class Recipe_SimilarDeliciousWays_CarouselJsonAdapter constructor(
    moshi: Moshi,
) : JsonAdapter<Recipe.SimilarDeliciousWays.Carousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carousel_item_list")

    /**
     * Types.newParameterizedType keeps the element type. A plain List::class.java would drop it
     * and leave Moshi unable to choose the adapter used for each item.
     */
    private val listOfCarouselItemAdapter: JsonAdapter<List<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Recipe.SimilarDeliciousWays.Carousel.CarouselItem::class.java,
            ),
            emptySet(),
            "carouselItemList",
        )

    override fun toString(): String = "GeneratedJsonAdapter(Recipe.SimilarDeliciousWays.Carousel)"

    /**
     * An empty array is accepted and gives an empty list; only a JSON null or an absent key fails.
     * So {"carousel_item_list":[]} succeeds. {"carousel_item_list":null} throws inside the loop,
     * and {} throws from missingProperty after endObject. If the key repeats, the later list
     * replaces the earlier one.
     */
    override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Carousel {
        var carouselItemList: List<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    carouselItemList =
                        listOfCarouselItemAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "carouselItemList",
                                "carousel_item_list",
                                reader,
                            )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.SimilarDeliciousWays.Carousel(
            carouselItemList =
                carouselItemList
                    ?: throw Util.missingProperty(
                        "carouselItemList",
                        "carousel_item_list",
                        reader,
                    ),
        )
    }

    /**
     * The whole list is handed to the collection adapter, which writes one array and calls the
     * item adapter for each element.
     */
    override fun toJson(
        writer: JsonWriter,
        carousel: Recipe.SimilarDeliciousWays.Carousel?,
    ) {
        if (carousel == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        writer.beginObject()
        writer.name("carousel_item_list")
        listOfCarouselItemAdapter.toJson(writer, carousel.carouselItemList)

        writer.endObject()
    }
}
