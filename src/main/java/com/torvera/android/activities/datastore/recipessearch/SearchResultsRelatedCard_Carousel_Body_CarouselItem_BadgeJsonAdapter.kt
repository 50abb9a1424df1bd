/*
 * Reads and writes a carousel badge, made of a text string and an integer color, through Moshi.
 * Both fields are required. fromJson throws a JsonDataException if either one is JSON null or
 * absent, and toJson writes text before color.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultsRelatedCard_Carousel_Body_CarouselItem_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge>() {
    private val options = JsonReader.Options.of("text", "color")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")
    /**
     * Int::class.java is the primitive int type, which matches a color that can never be null.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "color")

    override fun toString(): String = buildString(79) { append("GeneratedJsonAdapter(SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge)") }

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge {
        reader.beginObject()
        var text: String? = null
        var color: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails at once, and the error names both the Kotlin property and the
                // JSON key together with the reader's path.
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }

                1 -> {
                    color = intAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence can only be checked after endObject, since a key may appear anywhere in the
        // object. text is checked first, so an object missing both fields reports text.
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (color == null) {
            throw Util.missingProperty("color", "color", reader)
        }
        return SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge(text = text, color = color)
    }

    /**
     * Writes both fields unconditionally; there is no optional output here.
     */
    override fun toJson(writer: JsonWriter, value: SearchResultsRelatedCard.Carousel.Body.CarouselItem.Badge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        intAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
