/*
 * Converts UrlInfo, the url and dimensions of one image variant, between JSON and Kotlin. fromJson
 * reads url, width and height from one object, skips unknown keys and then checks the required
 * ones. toJson writes all three back. url and width must be present and non-null; height may be
 * missing or null.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_InformationSingle_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi): JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    /**
     * Uses the boxed Int type, unlike the primitive adapter for width, so height accepts a JSON
     * null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognized names are skipped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> url = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // A null width is rejected rather than stored.
                1 -> width = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                2 -> height = this.nullableIntAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"url":"u","width":300} gives height null, and {"url":"u","height":200} throws
        // missingProperty for width. Arguments are checked left to right, so an object missing
        // both url and width reports url.
        return SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo(
            url ?: throw Util.missingProperty("url", "url", reader),
            width ?: throw Util.missingProperty("width", "width", reader),
            height
        )
    }

    override fun toJson(writer: JsonWriter, value: SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys, and a null height goes through the nullable adapter.
        writer.beginObject()
        writer.name("url")
        this.stringAdapter.toJson(writer, value.url)
        writer.name("width")
        this.intAdapter.toJson(writer, value.width)
        writer.name("height")
        this.nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SearchResult.SearchResultsRelatedCards.RelatedCard.InformationSingle.Media.Alternates.UrlInfo)"
}
