/*
 * Converts the alternates block of media to and from JSON. "medium" is required, while
 * "medium-square" may be missing or null. Both values are UrlInfo objects read through adapters
 * obtained for the same class; they differ only in declared nullability and in the null checks in
 * fromJson. A null medium throws as soon as it is read, and a missing one throws after the object
 * closes.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates
import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_Media_AlternatesJsonAdapter(moshi: Moshi) : JsonAdapter<Alternates>() {

    /**
     * The JSON key is hyphenated while the Kotlin property is mediumSquare; toJson writes the
     * hyphenated form back.
     */
    private val options = JsonReader.Options.of("medium", "medium-square")

    /**
     * Typed non-null, so fromJson adds an unexpectedNull check on the result of this adapter.
     */
    private val urlInfoAdapter: JsonAdapter<UrlInfo> = moshi.adapter(UrlInfo::class.java, emptySet(), "medium")

    private val nullableUrlInfoAdapter: JsonAdapter<UrlInfo?> = moshi.adapter(UrlInfo::class.java, emptySet(), "mediumSquare")

    override fun fromJson(reader: JsonReader): Alternates {
        var medium: UrlInfo? = null
        var mediumSquare: UrlInfo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> medium = urlInfoAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("medium", "medium", reader)
                // There is no null check here, so a JSON null or an absent key leaves mediumSquare
                // null.
                1 -> mediumSquare = nullableUrlInfoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Alternates(
            medium = medium ?: throw Util.missingProperty("medium", "medium", reader),
            mediumSquare = mediumSquare
        )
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

    override fun toString(): String {
        return buildString(119) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates").append(')')
        }
    }
}
