/*
 * Converts between JSON objects and UrlInfo values, which hold a url string and integer width and
 * height, through Moshi. All three keys are required. fromJson collects them into nullable locals
 * while walking the object and, after it closes, rejects any that stayed unset. toJson writes the
 * three keys back in the same order as the options table.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Banner_Media_Alternates_UrlInfoJsonAdapter(
    moshi: Moshi
) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width",
            "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "url")

    /**
     * Built for the primitive Int class and shared by width and height. A JSON null for either is
     * rejected rather than stored.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
            "width")

    override fun fromJson(reader: JsonReader):
            SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"url":"x","width":320} sets url and width but leaves height null, so
                // the constructor call below throws a missing-property error for height even
                // though the other two parsed.
                0 -> url = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("url", "url", reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties are checked in argument order. When several are missing, only the first one
        // is reported, url before width before height.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo(
                url =
                url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(90) {
        append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Banner.Media.Alternates.UrlInfo").append(')')
    }
}
