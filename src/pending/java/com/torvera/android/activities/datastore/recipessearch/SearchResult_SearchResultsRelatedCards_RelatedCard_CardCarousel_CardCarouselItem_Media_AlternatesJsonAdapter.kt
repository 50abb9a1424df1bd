/*
 * Reads and writes the Alternates object of media, whose "medium" entry is required and whose
 * "medium-square" entry is optional, both decoded as UrlInfo. The two adapters for UrlInfo differ
 * only in nullability, so a null medium is rejected while mediumSquare may be null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates
import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Alternates>() {

    companion object {
        /**
         * The hyphenated JSON key "medium-square" is matched literally and corresponds to the
         * mediumSquare property.
         */
        private val NAMES = arrayOf("medium", "medium-square")
    }

    private val options = JsonReader.Options.of(*NAMES)
    private val urlInfoAdapter: JsonAdapter<UrlInfo> = moshi.adapter(UrlInfo::class.java, emptySet(), "medium")
    private val nullableUrlInfoAdapter: JsonAdapter<UrlInfo?> = moshi.adapter(UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates)"

    override fun fromJson(reader: JsonReader): Alternates {
        var _medium: UrlInfo? = null
        var _mediumSquare: UrlInfo? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "medium": null fails here at once, while a missing medium key fails
                // later at the missingProperty check.
                0 -> _medium = urlInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("medium", "medium", reader)
                // An absent or null medium-square leaves mediumSquare null without error.
                1 -> _mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An object holding only a valid medium entry yields Alternates with mediumSquare null. An
        // object holding only medium-square throws here.
        val medium = _medium ?: throw Util.missingProperty("medium", "medium", reader)
        return Alternates(medium = medium, mediumSquare = _mediumSquare)
    }

    override fun toJson(writer: JsonWriter, value_: Alternates?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("medium")
        urlInfoAdapter.toJson(writer, value_.medium)
        writer.name("medium-square")
        nullableUrlInfoAdapter.toJson(writer, value_.mediumSquare)
        writer.endObject()
    }
}
