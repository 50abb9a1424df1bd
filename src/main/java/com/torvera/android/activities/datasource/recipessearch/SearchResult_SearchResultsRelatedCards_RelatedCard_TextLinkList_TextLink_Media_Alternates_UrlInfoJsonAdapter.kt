/*
 * Converts between a JSON object with keys url, width and height and a UrlInfo value, the
 * innermost level of the media structure. The url and width keys are required: a missing key
 * throws missingProperty when the result is built. The height key is optional and stays null when
 * it is absent or null. Unknown keys are skipped. toJson writes the three names in a fixed order
 * and rejects a null UrlInfo.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TextLinkList_TextLink_Media_Alternates_UrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any?>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "url")

    /**
     * Requested with the primitive int type, while height below uses the boxed Integer type,
     * matching that width is required and height may be null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for url is rejected at once with unexpectedNull, naming the
                    // field, instead of waiting for the missing-property check.
                    url = stringAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                1 -> {
                    width = intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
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
        return SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height
        )
    }

    @Suppress("DEPRECATION")
    override fun toJson(writer: JsonWriter, value: Any?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        value as SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(119) {
        append("GeneratedJsonAdapter(")
        append("SearchResult.SearchResultsRelatedCards.RelatedCard.TextLinkList.TextLink.Media.Alternates.UrlInfo")
        append(')')
    }

}
