/*
 * Converts Recipe.Media.UrlInfo to and from a JSON object holding a required url string, a
 * required width and an optional height. toJson writes url, width and height in that order.
 * fromJson accepts the keys in any order, skips unknown ones and builds the result after the
 * closing brace. The two integer adapters differ only in whether the type they are looked up with
 * is primitive or boxed.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class Recipe_Media_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe.Media.UrlInfo>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Int::class.java is the primitive int type, so a JSON null for width is rejected rather than
     * producing null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    /**
     * javaObjectType asks for the boxed Integer, whose Moshi adapter reads JSON null as null, so
     * height may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun toJson(writer: JsonWriter, value_: Recipe.Media.UrlInfo?) {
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
                // A JSON null or an absent height both leave it null; a repeated key keeps the
                // last value.
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // url and width must have been seen; {"url":"u","width":10} yields height null.
        return Recipe.Media.UrlInfo(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height
        )
    }

    /**
     * 42 = 21 for the prefix + 20 for Recipe.Media.UrlInfo + 1.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Recipe.Media.UrlInfo").append(')')
    }
}
