/*
 * Converts a recipe's Media object, which carries one optional string named custom, between JSON
 * and Kotlin. Reading never fails on a missing or null custom and skips any other key. Writing
 * always names custom and leaves it to the writer how a null value is emitted.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Tier2RecipeSearchResults_Tier2Recipe_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media>() {
    /**
     * custom is option 0; any other key takes the -1 branch.
     */
    private val options = JsonReader.Options.of("custom")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media {
        reader.beginObject()
        var custom: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If custom appears more than once, the last value read is kept.
                0 -> custom = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} yields Media(custom = null).
        return SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media(
                custom = custom
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media?) {
        // Null is refused rather than written; nullable values need the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }

    override fun toString(): String = buildString(83) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Media")
                .append(')')
    }
}
