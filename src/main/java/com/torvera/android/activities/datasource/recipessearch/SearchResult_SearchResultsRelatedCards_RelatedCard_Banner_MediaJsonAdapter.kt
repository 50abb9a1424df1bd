/*
 * Converts the Media part of a related-card banner between JSON and its Kotlin class with Moshi's
 * streaming reader and writer. fromJson reads the object in one pass. It matches each key to an
 * index in the options table, hands the value to an adapter built in the constructor, and skips
 * unknown keys. Only original is required: an explicit null or a missing key throws, while custom,
 * alternates and thumbnail may stay null. toJson writes the same four keys back in a fixed order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media>() {
    /**
     * The position of each key sets the index that selectName returns below: 0 original, 1 custom,
     * 2 alternates, 3 thumbnail. If the strings are reordered without changing the when branches,
     * values go to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates",
            "thumbnail")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "original")
    /**
     * Shared by custom and thumbnail, which are both optional strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "custom")
    private val nullableAlternatesAdapter: JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates?> = moshi.adapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates::class.java,
            emptySet(), "alternates")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates? =
                null
        var thumbnail: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key simply overwrites the earlier value, so
            // {"original":"a","original":"b"} ends with original = "b".
            when (reader.selectName(options)) {
                0 -> {
                    original = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("original",
                        "original", reader)
                }
                1 -> custom = nullableStringAdapter.fromJson(reader)
                2 -> alternates = nullableAlternatesAdapter.fromJson(reader)
                3 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required check runs only after endObject, so an object without original is read to
        // its end before missingProperty throws.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media(
            original = original ?: throw Util.missingProperty("original", "original", reader),
            custom = custom,
            alternates = alternates,
            thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        stringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        // Null optional fields go through the nullable adapters, and whether the key then appears
        // in the output depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    /**
     * The capacity of 85 only presizes the builder and does not change the resulting text.
     */
    override fun toString(): String =
            buildString(85) {
                append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media").append(')')
            }
}
