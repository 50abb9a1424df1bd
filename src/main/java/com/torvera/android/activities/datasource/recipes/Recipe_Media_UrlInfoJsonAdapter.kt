/*
 * Converts one image URL entry between JSON and Recipe.Media.UrlInfo, reading the keys url, width
 * and height and writing them back in that fixed order. fromJson stores each known key in a local
 * variable and skips any other key together with its value. It builds the object only after the
 * JSON object closes. url and width are required, while height may be absent or null. The field
 * adapters are fetched once from the given Moshi in the constructor and reused for both reading
 * and writing.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class Recipe_Media_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media.UrlInfo>() {
    /**
     * The indices 0, 1 and 2 that selectName returns follow this order, so the when branches in
     * fromJson must change along with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.java, emptySet(), "width")

    /**
     * height uses the boxed Integer type, so a JSON null reads as a null property instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): Recipe.Media.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    height = nullableIntAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. For example, {"url":"a","width":320} yields width
        // 320 and a null height, while an object without width throws at this point.
        return Recipe.Media.UrlInfo(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Recipe.Media.UrlInfo?) {
        val value: Recipe.Media.UrlInfo = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, (value.width))
        writer.name("height")
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("GeneratedJsonAdapter(").append("Recipe.Media.UrlInfo").append(')')
        return sb.toString()
    }
}
