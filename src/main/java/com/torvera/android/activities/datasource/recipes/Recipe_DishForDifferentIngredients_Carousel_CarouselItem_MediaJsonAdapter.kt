/*
 * Converts the Media object of a carousel item to and from a JSON object whose only known key is
 * custom, a string that may be absent or null. fromJson reads keys in any order, matches them
 * against options by index and builds the object once the closing brace is consumed. toJson writes
 * the same key back, and both directions use the single nullable string adapter taken from the
 * Moshi instance at construction.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class Recipe_DishForDifferentIngredients_Carousel_CarouselItem_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    /**
     * The capacity 84 is the 21 characters of the prefix, plus the 62 of the type name, plus the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(84) {
            append("GeneratedJsonAdapter(").append("Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media").append(')') }

    override fun fromJson(reader: JsonReader): Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and a missing key both leave custom null, and if the key repeats,
                // the last value read wins.
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media(
            custom = custom
        )
    }

    override fun toJson(writer: JsonWriter, value: Recipe.DishForDifferentIngredients.Carousel.CarouselItem.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }
}
