/*
 * Handles the Media object of a Tier2Recipe, whose single known key "custom" holds an optional
 * string. Reading never fails for a missing or null custom, so {} and {"custom":null} both give
 * Media(null), while any other key is skipped.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_Tier2Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")
    /**
     * This is a nullable adapter, so a JSON null for custom passes through instead of throwing as
     * the required string fields elsewhere do.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(),
            "custom")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No required-key check is made here, so any well-formed object, even one with only
        // unknown keys, produces a Media.
        return SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media(
                custom)
    }

    override fun toJson(writer: JsonWriter,
            value: SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        // When custom is null, whether the "custom" key is written depends on the writer's
        // serializeNulls setting.
        nullableStringAdapter.toJson(writer, value.custom)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media)"
    }
}
