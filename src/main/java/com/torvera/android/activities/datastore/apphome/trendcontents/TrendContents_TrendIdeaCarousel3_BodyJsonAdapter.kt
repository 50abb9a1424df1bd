/*
 * Maps the Body of TrendIdeaCarousel3 to and from a JSON object holding a required carousel_items
 * array and an optional appearances object. Each value goes to an adapter that Moshi resolves once
 * in the constructor: a List of CarouselItem for the array and Appearances for the object. Element
 * parsing and the appearance rules therefore live in those adapters. The JSON key carousel_items
 * maps to the property carouselItems, and the error helpers receive both names.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.Appearances
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrendContents_TrendIdeaCarousel3_BodyJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Body>() {
    private val options = JsonReader.Options.of(
        "carousel_items",
        "appearances",
    )

    /**
     * The parameterized type makes Moshi parse each array element with its CarouselItem adapter.
     * An empty array is accepted and gives an empty list.
     */
    private val listOfCarouselItemAdapter: JsonAdapter<List<Body.CarouselItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, Body.CarouselItem::class.java), emptySet(), "carouselItems")
    private val nullableAppearancesAdapter: JsonAdapter<Appearances?> = moshi.adapter(Appearances::class.java, emptySet(), "appearances")

    override fun fromJson(reader: JsonReader): Body {
        reader.beginObject()
        var carouselItems: List<Body.CarouselItem>? = null
        var appearances: Appearances? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> carouselItems = listOfCarouselItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("carouselItems", "carousel_items", reader)
                1 -> appearances = nullableAppearancesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // A null carousel_items fails inside the loop, and an absent one fails here. appearances
        // stays null whether it is absent or null.
        reader.endObject()
        return Body(
            carouselItems = carouselItems ?: throw Util.missingProperty("carouselItems", "carousel_items", reader),
            appearances = appearances,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Body?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("carousel_items")
        listOfCarouselItemAdapter.toJson(writer, value_.carouselItems)
        writer.name("appearances")
        nullableAppearancesAdapter.toJson(writer, value_.appearances)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body)"
}
