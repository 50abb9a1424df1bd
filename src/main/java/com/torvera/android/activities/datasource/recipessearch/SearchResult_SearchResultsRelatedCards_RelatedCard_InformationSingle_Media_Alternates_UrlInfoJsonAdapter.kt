/*
 * Maps one image reference, a URL with its width and an optional height, between JSON and UrlInfo.
 * fromJson reads keys in any order into nullable locals, using a primitive int adapter for width
 * and a boxed one for height. It then requires url and width when building the result. toJson
 * always writes all three names in the order url, width, height.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    /**
     * Built from the primitive int class, so it serves the required width; height uses
     * javaObjectType below to get the boxed Integer adapter that accepts null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "width")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                        "url", reader)
                // Width must be a JSON number that fits exactly in an Int, so a value such as
                // 3000000000 or 1.5 is rejected by JsonReader.nextInt before this null check runs.
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                // An absent or null height leaves height null, so {"url":"u","width":300} builds
                // UrlInfo(url = "u", width = 300, height = null).
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are evaluated in the order written, so an object missing both url and width
        // reports url.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height)
    }

    override fun toJson(writer: JsonWriter,
            value_:
            SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String =
            "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo)"
}
