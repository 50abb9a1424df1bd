/*
 * Maps a UrlInfo object, an image url with its width and height, to and from JSON. All three
 * fields are required. An explicit null throws as soon as its value is read, and an absent key
 * throws when the object is built after the loop. width and height share one adapter for the Int
 * type.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_Media_Alternates_UrlInfoJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * Requested with the primitive int class, and used for both width and height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Cases are matched by key, so JSON order does not matter:
            // {"height":480,"url":"u","width":640} yields url u, width 640 and height 480.
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                        reader)
                }
                2 -> {
                    height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                }
                -1 -> {
                    reader.skipName()
                    // Unknown keys such as extra image metadata are dropped without failing the
                    // parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the fixed order url, width, height, whatever order the input had.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(104) {
                append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo").append(')')
            }
}
