/*
 * Reads and writes a single image reference made of a required url string, a required integer
 * width and an optional integer height. fromJson collects each value into a nullable local and
 * checks the two required ones once the object closes. Key order in the JSON therefore does not
 * matter, but a missing or null url or width fails the parse. toJson writes url, width and height
 * in that order.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "url")

    /**
     * Int::class.java is the primitive int type, which is used for the required width.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
            emptySet(), "width")

    /**
     * javaObjectType requests the boxed Integer type, which can carry a JSON null, so height may
     * be absent or null without an error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "height")

    public override fun toString(): String = buildString(117) {
            append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo").append(')') }

    public override
            fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // width is held as Int? so that an absent key can be told apart from any real
                // number, including 0.
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                        reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url":"a.jpg","width":640} gives UrlInfo(url = "a.jpg", width = 640,
        // height = null). Dropping width makes construction throw missingProperty for width.
        return UrlInfo(url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height)
    }

    public override
            fun toJson(writer: JsonWriter,
        value_: SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo?) {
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
}
