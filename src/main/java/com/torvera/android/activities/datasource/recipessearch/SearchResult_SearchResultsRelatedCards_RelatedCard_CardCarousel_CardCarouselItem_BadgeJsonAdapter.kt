/*
 * Reads and writes a badge as a JSON object with a string "text" and an integer "color", and both
 * are required. fromJson reports a value that is present but null right away through
 * unexpectedNull. A key that never appears is reported only after the whole object has been read,
 * through missingProperty. For example, {"text":"x"} fails on color after endObject, while
 * {"text":null} fails as soon as text is read.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<Badge>() {
    private val options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * The adapter is declared non-null, so the elvis checks in fromJson are where a JSON null for
     * color is turned into an error.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): Badge {
        var text: String? = null
        var color: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> color = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    // Unknown property, skip its name and value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The locals can only still be null here if their key never appeared, because a present
        // null has already thrown above.
        return Badge(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Badge?) {
        // Because it throws before beginObject, a null badge puts no partial object into the
        // writer.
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

    override fun toString(): String {
        return buildString(108) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Badge").append(')')
        }
    }
}
