/*
 * Maps a carousel JSON object holding one required array, carousel_item_list, to
 * Recipe.DishForDifferentIngredients.Carousel and back. The list adapter is built once from a
 * parameterized List of CarouselItem type. Moshi then reads the array and converts each element
 * with whatever adapter it has for CarouselItem. This class only checks that the array key is
 * present and non-null.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Recipe_DishForDifferentIngredients_CarouselJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients.Carousel>() {
    private val options: JsonReader.Options
    private val listOfCarouselItemAdapter: JsonAdapter<List<Recipe.DishForDifferentIngredients.Carousel.CarouselItem>>

    init {
        val options = JsonReader.Options.of("carousel_item_list")
        this.options = options
        // Without the parameterized type Moshi would not know the element type; the resulting
        // adapter expects a JSON array.
        val listType = Types.newParameterizedType(List::class.java, Recipe.DishForDifferentIngredients.Carousel.CarouselItem::class.java)
        val jsonAdapter: JsonAdapter<List<Recipe.DishForDifferentIngredients.Carousel.CarouselItem>> =
            moshi.adapter(listType, emptySet(), "carouselItemList")
        this.listOfCarouselItemAdapter = jsonAdapter
    }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients.Carousel {
        reader.beginObject()
        var list: List<Recipe.DishForDifferentIngredients.Carousel.CarouselItem>? = null
        while (reader.hasNext()) {
            val index = reader.selectName(options)
            if (index != -1) {
                if (index == 0) {
                    list = listOfCarouselItemAdapter.fromJson(reader)
                    if (list == null) {
                        throw Util.unexpectedNull("carouselItemList", "carousel_item_list", reader)
                    }
                }
            } else {
                // Unknown property: skip its name and value.
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // An empty array gives an empty list and is accepted; only an absent key or a JSON null
        // for it throws. If the key appears twice, the last array wins.
        if (list != null) {
            return Recipe.DishForDifferentIngredients.Carousel(list)
        }
        throw Util.missingProperty("carouselItemList", "carousel_item_list", reader)
    }

    override fun toJson(writable: JsonWriter, carousel: Recipe.DishForDifferentIngredients.Carousel?) {
        if (carousel != null) {
            writable.beginObject()
            writable.name("carousel_item_list")
            // The whole list, in its current order, is written as one JSON array under the same
            // key fromJson reads.
            listOfCarouselItemAdapter.toJson(writable, carousel.carouselItemList)
            writable.endObject()
        } else {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
    }

    override fun toString(): String {
        val builder = StringBuilder(65)
        builder.append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients.Carousel").append(')')
        return builder.toString()
    }
}
