/*
 * Reads and writes the Badge object, whose text and color are both required and non-null. An
 * explicit null is rejected with unexpectedNull as soon as the value is read. An absent key is
 * rejected with missingProperty after the object closes.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class SearchResultsRelatedCard_CardCarousel_Body_CardCarouselItem_BadgeJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "text"
    )

    /**
     * Primitive int type, so color must be a JSON number that fits an int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.java, emptySet(),
        "color"
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge)"

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge? {
        var text: String? = null
        var color: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"text": null}, the read fails here before color is looked at.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text",
                    reader
                )
                1 -> color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "color", "color",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, so {"text":"New","color":1,"size":2} still parses.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // text is checked before color, so {} reports text as missing, and {"text":"New"} reports
        // color.
        return SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: SearchResultsRelatedCard.CardCarousel.Body.CardCarouselItem.Badge?
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both values are non-null here, so each pair is always written.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        intAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
