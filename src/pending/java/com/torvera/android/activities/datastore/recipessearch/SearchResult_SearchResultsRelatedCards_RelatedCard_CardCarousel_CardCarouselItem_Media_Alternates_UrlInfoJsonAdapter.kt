/*
 * Translates an image reference object with keys url, width and height into UrlInfo and back. url
 * and width must be present and non-null, while height is optional. For that reason height gets
 * its own adapter built on the boxed Integer type, instead of the primitive int adapter used for
 * width.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_CardCarousel_CardCarouselItem_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<UrlInfo>() {

    companion object {
        private val NAMES = arrayOf("url", "width", "height")
    }

    private val options = JsonReader.Options.of(*NAMES)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")
    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, matching the nullable Int? result
     * declared here.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun toString(): String =
        "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.CardCarousel.CardCarouselItem.Media.Alternates.UrlInfo)"

    override fun fromJson(reader: JsonReader): UrlInfo {
        var _url: String? = null
        var _width: Int? = null
        var _height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> _url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> _width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                // A missing or null height is accepted and stays null.
                2 -> _height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The url check runs before width, so {} reports url first. Traced:
        // {"url":"u","width":300} gives UrlInfo(url="u", width=300, height=null), while
        // {"url":"u"} passes this line and throws on width.
        val url = _url ?: throw Util.missingProperty("url", "url", reader)
        val width = _width ?: throw Util.missingProperty("width", "width", reader)
        return UrlInfo(
            url = url,
            width = width,
            height = _height
        )
    }

    override fun toJson(writer: JsonWriter, value_: UrlInfo?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written as url, width, height, whatever order the input had.
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
