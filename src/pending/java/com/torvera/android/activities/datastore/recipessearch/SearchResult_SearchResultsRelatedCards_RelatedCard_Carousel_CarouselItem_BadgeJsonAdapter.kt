/*
 * Converts a carousel badge between JSON and the Badge type, in which both text and color are
 * required. fromJson reads keys by index into two nullable locals. It rejects a value the moment
 * its adapter yields null, and it rejects a missing key only after the whole object has been
 * consumed. toJson writes both keys back in the same order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@ExperimentalStdlibApi
class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Uses the primitive int class, so color is a plain Int that can't hold null.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "color")

    override fun toString(): String = buildString(102) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge {
        var text: String? = null
        var color: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate text key is read again, and the last value read is kept.
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                }
                1 -> {
                    color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                            "color", reader)
                }
                -1 -> {
                    // Unknown keys are skipped, so {"text":"x","color":1,"size":2} still builds a
                    // badge.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // text is checked before color, so {} reports text as missing and {"text":"x"} reports
        // color. A null value fails earlier, inside the loop, through unexpectedNull.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge(
                text ?: throw Util.missingProperty("text", "text", reader),
                color ?: throw Util.missingProperty("color", "color", reader))
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Badge?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("color")
        intAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
