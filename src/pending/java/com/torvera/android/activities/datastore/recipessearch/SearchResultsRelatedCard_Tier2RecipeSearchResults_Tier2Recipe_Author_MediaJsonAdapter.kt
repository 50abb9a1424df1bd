/*
 * Converts the author's Media object, which holds a single optional thumbnail string, to and from
 * JSON. Reading accepts any object and takes thumbnail when present, whether string or null. It
 * skips every other key and never fails on a missing member. Writing always names thumbnail,
 * whether or not it is null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Tier2RecipeSearchResults_Tier2Recipe_Author_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media>() {
    /**
     * thumbnail is index 0, the only branch besides -1 below.
     */
    private val options = JsonReader.Options.of("thumbnail")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "thumbnail")

    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media {
        reader.beginObject()
        var thumbnail: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"thumbnail":"a","thumbnail":null} the second entry wins, and the result's
                // thumbnail is null.
                0 -> thumbnail = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} yields Media(thumbnail = null).
        return SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media(
                thumbnail = thumbnail
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media?) {
        // Null is refused rather than written; wrap with nullSafe for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.endObject()
    }

    override fun toString(): String = buildString(87) {
        append("GeneratedJsonAdapter(").append("SearchResultsRelatedCard.Tier2RecipeSearchResults.Tier2Recipe.Author.Media")
                .append(')')
    }
}
