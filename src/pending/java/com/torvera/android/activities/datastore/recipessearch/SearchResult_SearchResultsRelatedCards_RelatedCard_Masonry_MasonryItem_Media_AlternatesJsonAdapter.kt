/*
 * Maps Alternates, a pair of image entries under "medium" and "medium-square", to and from JSON,
 * handing each entry to the UrlInfo adapter. "medium" is required: fromJson throws unexpectedNull
 * on an explicit null during the loop, and missingProperty on an absent key when the result is
 * built. "medium-square" may be missing or null. toJson writes both names in that order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_Media_AlternatesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Alternates>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates)"

    /**
     * The hyphenated JSON name "medium-square" is stored in the mediumSquare property.
     */
    private val options = JsonReader.Options.of("medium", "medium-square")

    /**
     * Two adapters for the same UrlInfo type: this non-null one serves the required key and the
     * next one the optional key.
     */
    private val urlInfoAdapter = moshi.adapter<UrlInfo>(
        UrlInfo::class.java,
        emptySet(),
        "medium"
    )

    private val nullableUrlInfoAdapter = moshi.adapter<UrlInfo?>(
        UrlInfo::class.java,
        emptySet(),
        "mediumSquare"
    )

    override fun fromJson(reader: JsonReader): Alternates {
        var medium: UrlInfo? = null
        var mediumSquare: UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> medium =
                    urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "medium",
                        "medium",
                        reader
                    )

                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object holding only "medium-square" throws here, after the whole object has
        // been read.
        return Alternates(medium = medium
            ?: throw Util.missingProperty("medium", "medium", reader), mediumSquare = mediumSquare)
    }

    override fun toJson(writer: JsonWriter, value: Alternates?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value.medium)
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value.mediumSquare)
        writer.endObject()
    }
}
