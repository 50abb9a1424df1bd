/*
 * Reads and writes a recipe's media object with Moshi, mapping the keys original, custom,
 * alternates, thumbnail and mime_type onto the Media constructor. Every property is optional: a
 * missing key and an explicit null both leave it null, so fromJson never throws for absent data.
 * The nested alternates object goes to a separate adapter resolved from the same Moshi instance.
 * toJson writes the five keys back in the same order, and a null Media is rejected rather than
 * written as JSON null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_MediaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("original", "custom", "alternates",
            "thumbnail", "mime_type")

    /**
     * One nullable string delegate is shared by original, custom, thumbnail and mime_type, since
     * they differ only in key.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
            "original")

    private val nullableAlternatesAdapter: JsonAdapter<Media.Alternates?> =
            moshi.adapter(Media.Alternates::class.java, emptySet(), "alternates")
    
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media {
        var original: String? = null
        var custom: String? = null
        var alternates: Media.Alternates? = null
        var thumbnail: String? = null
        var mimeType: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers are positions in options, so "mime_type" at index 4 lands in
            // mimeType. Unlisted keys are skipped together with their whole value, nested objects
            // included.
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
        // Since nothing is required, an empty object {} builds a Media with all five properties
        // null.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media(
                original = original,
                custom = custom,
                alternates = alternates,
                thumbnail = thumbnail,
                mimeType = mimeType)
    }

    override fun toJson(writer: JsonWriter, value_: SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("original")
        nullableStringAdapter.toJson(writer, value_.original)
        writer.name("custom")
        nullableStringAdapter.toJson(writer, value_.custom)
        writer.name("alternates")
        nullableAlternatesAdapter.toJson(writer, value_.alternates)
        writer.name("thumbnail")
        nullableStringAdapter.toJson(writer, value_.thumbnail)
        writer.name("mime_type")
        nullableStringAdapter.toJson(writer, value_.mimeType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media)"
    }
}
