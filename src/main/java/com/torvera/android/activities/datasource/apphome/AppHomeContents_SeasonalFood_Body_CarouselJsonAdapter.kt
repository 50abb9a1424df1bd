/*
 * Converts a JSON object with a string "title" and an array "carousel_item_list" into a Carousel
 * and back, using Moshi. fromJson reads each member into a nullable local and checks that both
 * were present only after the closing brace. toJson writes both names in a fixed order. The list
 * elements go through whatever Item adapter the Moshi instance resolves.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class AppHomeContents_SeasonalFood_Body_CarouselJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.SeasonalFood.Body.Carousel>() {
    /**
     * selectName returns 0 for "title", 1 for "carousel_item_list" and -1 for any other name, so
     * the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "carousel_item_list")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Asking for List<Item> makes Moshi supply a collection adapter that hands each element to the
     * Item adapter.
     */
    private val listOfItemAdapter: JsonAdapter<List<AppHomeContents.SeasonalFood.Body.Carousel.Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AppHomeContents.SeasonalFood.Body.Carousel.Item::class.java), emptySet(), "carouselItemList")

    override fun fromJson(reader: JsonReader): AppHomeContents.SeasonalFood.Body.Carousel {
        reader.beginObject()

        var title: String? = null
        var carouselItemList: List<AppHomeContents.SeasonalFood.Body.Carousel.Item>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array is non-null and is accepted. A JSON null throws. If the key
                // appears twice, the later value overwrites the earlier one.
                1 -> carouselItemList = listOfItemAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("carouselItemList", "carousel_item_list", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the unknown member's whole value, including any nested
                    // object or array, so the next hasNext call sees the following name.
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For {"title":"A"} the loop ends with carouselItemList still null, so missingProperty
        // throws here rather than building a partial Carousel.
        return AppHomeContents.SeasonalFood.Body.Carousel(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                carouselItemList = carouselItemList
                        ?: throw Util.missingProperty("carouselItemList", "carousel_item_list", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.SeasonalFood.Body.Carousel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("carousel_item_list")
        listOfItemAdapter.toJson(writer, value.carouselItemList)
        writer.endObject()
    }

    /**
     * The capacity of 64 is exactly 21 prefix characters, 42 for the class path and one closing
     * parenthesis.
     */
    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.SeasonalFood.Body.Carousel")
        append(')')
    }

}
