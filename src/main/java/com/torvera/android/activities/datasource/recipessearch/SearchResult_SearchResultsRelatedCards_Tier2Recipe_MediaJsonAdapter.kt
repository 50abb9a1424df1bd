/*
 * Reads and writes the Media object, which has one optional "custom" string. Reading scans the
 * object, keeps the value of "custom" (the last one if the key repeats) and skips every other key.
 * A missing key, a JSON null or an empty object all give a Media whose custom is null.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SearchResult_SearchResultsRelatedCards_Tier2Recipe_MediaJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media>() {

    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "custom")

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media)"

    /**
     * There is no required field here, so this method never throws missingProperty. It can only
     * fail on malformed JSON or a non-string "custom".
     */
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media {
        var custom: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name so that the reader stays
                    // aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media(
                custom = custom
        )
    }

    /**
     * A null Media throws instead of writing null; nullable positions rely on nullSafe(), as the
     * Tier2Recipe adapter's media delegate does. The "custom" name is always emitted, even when
     * its value is null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.Tier2Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }
}
