/*
 * Converts a UrlInfo between its JSON object form and the Kotlin value through Moshi. The
 * constructor looks up one adapter per field type. fromJson collects each field into a local and
 * then checks the required ones before building the value. toJson writes url, width and height in
 * that fixed order. url and width must be present and non-null, while height may be missing or
 * null.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.torvera.android.activities.datasource.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SearchResult_SearchResultsRelatedCards_RelatedCard_RecipeItem_Recipe_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) :
        JsonAdapter<SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo>() {

    /**
     * selectName returns the position of the matched name in this list, from 0 for url to 2 for
     * height, and the when branches in fromJson switch on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): UrlInfo {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName does not consume a name it cannot match, so both the name and its
                    // whole value are skipped, including any nested objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    // There is no null check here, so a null or a repeated height key simply
                    // overwrites the local, and with duplicate keys the last one wins.
                    height = nullableIntAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Required fields are checked only after the object closes, since keys may come in any
        // order; for example, {"width":5} passes through the loop and then fails here on url.
        return UrlInfo(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height
        )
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

    override fun toString(): String {
        // The capacity equals the output length: 21 prefix characters plus 93 for the type name
        // plus 1 for the parenthesis give 115. It is only a size hint, so a mismatch would not
        // change the text.
        val builderAction: StringBuilder = StringBuilder(115).append("GeneratedJsonAdapter(").append("SearchResult.SearchResultsRelatedCards.RelatedCard.RecipeItem.Recipe.Media.Alternates.UrlInfo").append(')')

        return builderAction.toString()
    }
}
