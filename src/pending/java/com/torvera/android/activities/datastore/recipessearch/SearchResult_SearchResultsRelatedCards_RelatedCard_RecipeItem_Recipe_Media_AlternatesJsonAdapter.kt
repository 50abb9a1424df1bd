/*
 * Converts the alternates object inside recipe media, which holds up to two renditions keyed
 * "medium" and "medium-square", each parsed by the UrlInfo adapter. fromJson requires medium and
 * allows medium-square to be missing or null, and it skips unknown keys. toJson writes both keys
 * in that order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Media.Alternates>() {
    private val options: JsonReader.Options = JsonReader.Options.of("medium", "medium-square")

    /**
     * Two delegates are resolved for the same UrlInfo class: one typed non-null for the required
     * medium, and one nullable for mediumSquare.
     */
    private val urlInfoAdapter: JsonAdapter<Media.Alternates.UrlInfo> =
            moshi.adapter(Media.Alternates.UrlInfo::class.java, emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<Media.Alternates.UrlInfo?> =
            moshi.adapter(Media.Alternates.UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader): Media.Alternates {
        var medium: Media.Alternates.UrlInfo? = null
        var mediumSquare: Media.Alternates.UrlInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Index 1 is "medium-square", whose hyphenated JSON key maps to the mediumSquare
            // property.
            when (reader.selectName(options)) {
                0 -> medium = urlInfoAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("medium", "medium", reader)
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"medium-square":{...}} with no medium throws here, whereas
        // {"medium":{...}} alone gives mediumSquare null.
        return Media.Alternates(
                medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
                mediumSquare = mediumSquare)
    }

    override fun toJson(writer: JsonWriter, value_: Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates)"
    }
}
