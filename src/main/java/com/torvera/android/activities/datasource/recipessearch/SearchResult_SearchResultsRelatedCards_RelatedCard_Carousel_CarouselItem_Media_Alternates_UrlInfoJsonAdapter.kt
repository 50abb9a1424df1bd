/*
 * Converts a UrlInfo, an image reference made of a url, a width and an optional height, between
 * JSON and Kotlin through Moshi. fromJson reads the three keys in any order into nullable locals
 * and checks the two required ones only after the object closes. toJson writes url, width and
 * height in that order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Carousel_CarouselItem_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width",
            "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")

    /**
     * Uses the primitive int adapter for width. height below uses the boxed type so that it can
     * hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "height")

    override fun fromJson(reader: JsonReader):
        SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo {
        reader.beginObject()

        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a null value fails here at once under the name
                    // url, rather than at the missing-key check after the loop.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)

                }
                1 -> {
                    // A null width stops parsing here, so width is only ever null after the loop
                    // when the key was absent.
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                            "width", reader)

                }
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"url":"a","width":300} gives UrlInfo("a", 300, null), while
        // {"url":"a","height":200} throws missingProperty for width because width never got a
        // value.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo(
            url ?: throw Util.missingProperty("url", "url", reader),
            width ?: throw Util.missingProperty("width", "width", reader), height)
    }

    override fun toJson(writer: JsonWriter,
                        value: SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel.CarouselItem.Media.Alternates.UrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("url")
        stringAdapter.toJson(writer, value.url)

        writer.name("width")
        intAdapter.toJson(writer, value.width)

        writer.name("height")
        // height may be null, and then the writer's null setting decides whether the key is
        // emitted.
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Carousel" +
                ".CarouselItem.Media.Alternates.UrlInfo)"
}
