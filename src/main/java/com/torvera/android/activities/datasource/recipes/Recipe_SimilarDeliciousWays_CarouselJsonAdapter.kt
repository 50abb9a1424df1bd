/*
 * Maps a JSON object with one required key, "carousel_item_list", to and from a Carousel. The list
 * is read and written by a List<CarouselItem> adapter that the Moshi instance builds from a
 * parameterized type. Each array element therefore passes through whatever CarouselItem adapter
 * Moshi resolves.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class Recipe_SimilarDeliciousWays_CarouselJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Recipe.SimilarDeliciousWays.Carousel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("carousel_item_list")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would
     * lose, so Moshi can choose the item adapter.
     */
    private val listOfCarouselItemAdapter:
            JsonAdapter<List<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>> = moshi.adapter<List<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>>(Types.newParameterizedType(List::class.java,
            Recipe.SimilarDeliciousWays.Carousel.CarouselItem::class.java), emptySet(),
            "carouselItemList")

    public override fun toString(): String = buildString(58) {
            append("GeneratedJsonAdapter(")
            append("Recipe.SimilarDeliciousWays.Carousel")
            append(')')
        }

    public override fun fromJson(reader: JsonReader): Recipe.SimilarDeliciousWays.Carousel {
        var carouselItemList: List<Recipe.SimilarDeliciousWays.Carousel.CarouselItem>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An empty array [] is accepted as an empty list. Only a JSON null for this key
                // throws unexpectedNull.
                0 -> carouselItemList = listOfCarouselItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselItemList",
                        "carousel_item_list", reader)
            }
        }
        reader.endObject()
        // An object without "carousel_item_list", including {}, throws missingProperty here
        // instead of producing a Carousel.
        return Recipe.SimilarDeliciousWays.Carousel(
            carouselItemList = carouselItemList ?: throw Util.missingProperty("carouselItemList", "carousel_item_list", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: Recipe.SimilarDeliciousWays.Carousel?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("carousel_item_list")
        listOfCarouselItemAdapter.toJson(writer, value_.carouselItemList)
        writer.endObject()
    }
}
