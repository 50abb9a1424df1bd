/*
 * Maps UrlInfo, a url with a width and an optional height, to and from a JSON object. fromJson
 * requires "url" and "width" and treats "height" as optional. For a required key it throws
 * unexpectedNull on an explicit null and missingProperty when the key is absent. toJson writes all
 * three names in order.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_Masonry_MasonryItem_Media_Alternates_UrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UrlInfo>() {
    override fun toString() = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.Masonry.MasonryItem.Media.Alternates.UrlInfo)"

    private val options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "url")

    /**
     * Int::class.java is the primitive int type, whose Moshi adapter rejects a JSON null; height
     * below uses the boxed type instead.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "width")

    /**
     * javaObjectType requests the boxed Integer, whose Moshi adapter accepts JSON null, so
     * "height": null yields a null height.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "height"
    )

    override fun fromJson(reader: JsonReader): UrlInfo {
        var url: String? = null
        // Width is held as a nullable local only so that, after the loop, null can mean the key
        // was absent.
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "url",
                        "url",
                        reader
                    )

                1 -> width =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "width",
                        "width",
                        reader
                    )

                2 -> height =
                    nullableIntAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url":"u","width":640} gives UrlInfo(url = "u", width = 640, height = null),
        // while {"url":"u"} throws missingProperty for width.
        return UrlInfo(url = url
            ?: throw Util.missingProperty("url", "url", reader),
            width = width
                ?: throw Util.missingProperty("width", "width", reader), height = height)
    }

    override fun toJson(writer: JsonWriter, value: UrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
