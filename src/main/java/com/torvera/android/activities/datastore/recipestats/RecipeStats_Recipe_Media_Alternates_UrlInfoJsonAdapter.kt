/*
 * Converts RecipeStats.Recipe.Media.Alternates.UrlInfo to and from a JSON object with the keys
 * url, width and height. url and width are required and non-null, while height may be missing or
 * null. fromJson collects the values in one pass over the object and enforces the required keys
 * only after the object closes. toJson writes all three keys in a fixed order.
 */
package com.torvera.android.activities.datastore.recipestats

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class RecipeStats_Recipe_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeStats.Recipe.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Uses the primitive int type, which matches the non-null width property.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    /**
     * javaObjectType asks Moshi for the boxed Integer adapter, so height can carry null where
     * width cannot.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): RecipeStats.Recipe.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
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
                // Unlike url and width, height has no null or presence check, so an object like
                // {"url":"a","width":100} gives height null.
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The url check runs first, so an object missing both url and width reports url.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }
        return RecipeStats.Recipe.Media.Alternates.UrlInfo(
            url = url,
            width = width,
            height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: RecipeStats.Recipe.Media.Alternates.UrlInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        // A null height goes to the writer as a null value, and the writer's serializeNulls
        // setting decides whether the height key is kept.
        nullableIntAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter(RecipeStats.Recipe.Media.Alternates.UrlInfo)") }
}
