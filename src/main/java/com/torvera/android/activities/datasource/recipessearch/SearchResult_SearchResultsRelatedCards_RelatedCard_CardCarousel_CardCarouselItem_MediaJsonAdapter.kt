/*
 * Converts the media block of a carousel item to and from JSON. It has five optional properties:
 * four strings that share one adapter, and a nested Alternates object handled by its own adapter.
 * fromJson leaves any absent key null and drops unknown keys, so {} and {"unknown":1} both give a
 * Media with every field null. toJson writes all five keys in the order of the options list,
 * handing null values to the adapters.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<Media>() {

    /**
     * The index in this list selects the when branch in fromJson; the JSON key "mime_type" reaches
     * the mimeType property through index 4.
     */
    private val options = JsonReader.Options.of("original", "custom", "alternates", "thumbnail", "mime_type")

    /**
     * One instance handles original, custom, thumbnail and mime_type. The "original" argument is
     * only the field name Moshi is given for the lookup, not a limit on which keys use this
     * adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "original")

    private val nullableAlternatesAdapter: JsonAdapter<Alternates?> = moshi.adapter(Alternates::class.java, emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): Media {
        var original: String? = null
        var custom: String? = null
        var alternates: Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> original = nullableStringAdapter.fromJson(reader)
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                4 -> mimeType = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments go by position, so this order must follow Media's constructor parameters.
        return Media(original, custom, alternates, thumbnail, mimeType)
    }

    override fun toJson(writer: JsonWriter, value: Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value.thumbnail)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value.mimeType)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(108) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media").append(')')
        }
    }
}
