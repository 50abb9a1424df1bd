/*
 * Maps a media entry's alternates object. It holds up to two image variants, medium and
 * medium-square, both read and written through the same UrlInfo adapter. Either may be missing or
 * null, and the result keeps null for it.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchResultsRelatedCard_Media_AlternatesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SearchResultsRelatedCard.Media.Alternates>() {
    /**
     * medium-square contains a hyphen, so it cannot be a Kotlin name. fromJson stores it in
     * mediumSquare, and toJson writes the hyphenated name back.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "medium",
            "medium-square",
        )

    /**
     * Shared by both keys. The UrlInfo object itself is read by the adapter Moshi holds for that
     * type.
     */
    private val nullableUrlInfoAdapter: JsonAdapter<SearchResultsRelatedCard.Media.Alternates.UrlInfo?> =
        moshi.adapter(
            SearchResultsRelatedCard.Media.Alternates.UrlInfo::class.java,
            emptySet(),
            "medium",
        )

    /**
     * 63 = 21 characters of prefix + 41 of type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(63) {
        append("GeneratedJsonAdapter(")
        append("SearchResultsRelatedCard.Media.Alternates")
        append(')')
    }

    /**
     * Given only {"medium":{...}}, the result has medium set and mediumSquare null. An empty
     * object gives null for both.
     */
    override fun fromJson(reader: JsonReader): SearchResultsRelatedCard.Media.Alternates {
        var medium: SearchResultsRelatedCard.Media.Alternates.UrlInfo? = null
        var mediumSquare: SearchResultsRelatedCard.Media.Alternates.UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> medium = nullableUrlInfoAdapter.fromJson(reader)
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResultsRelatedCard.Media.Alternates(
            medium = medium,
            mediumSquare = mediumSquare
        )
    }

    /**
     * Always writes both names, in the order of options, whether or not each value is null.
     */
    override fun toJson(writer: JsonWriter, value_: SearchResultsRelatedCard.Media.Alternates?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        nullableUrlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
