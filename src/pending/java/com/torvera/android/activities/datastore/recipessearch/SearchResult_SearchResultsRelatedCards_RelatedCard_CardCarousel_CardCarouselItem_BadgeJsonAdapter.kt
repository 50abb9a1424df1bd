/*
 * Converts a badge between the Badge value and a JSON object with a required string "text" and a
 * required integer "color". Both directions use the string and int adapters obtained once from
 * Moshi when the adapter is constructed, and fromJson accepts the two keys in any order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {

    companion object {
        private val NAMES = arrayOf("text", "color")
    }

    /**
     * selectName returns positions in NAMES, so 0 is "text" and 1 is "color"; reordering NAMES
     * means reordering the when branches too.
     */
    private val options = JsonReader.Options.of(*NAMES)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "color")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge)"

    override fun fromJson(reader: JsonReader): Badge {
        var _text: String? = null
        var _color: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> _color = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    // Unrecognized keys are discarded, name then value, so extra fields do not
                    // fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The missing-key check runs only after endObject, so {"text":"New"} is read to its end
        // and then fails on the missing color.
        val text = _text ?: throw Util.missingProperty("text", "text", reader)
        val color = _color ?: throw Util.missingProperty("color", "color", reader)
        return Badge(text = text, color = color)
    }

    override fun toJson(writer: JsonWriter, value_: Badge?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("color")
        intAdapter.toJson(writer, value_.color)
        writer.endObject()
    }
}
