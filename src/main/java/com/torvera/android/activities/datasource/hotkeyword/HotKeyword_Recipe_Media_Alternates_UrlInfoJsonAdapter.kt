/*
 * Maps HotKeyword.Recipe.Media.Alternates.UrlInfo to and from a JSON object of url, width and
 * height, and this is the type that each entry of Alternates holds. Decoding fills locals as names
 * arrive and skips unknown names. It builds the value only after the whole object is read, so the
 * required url and width are checked once, at the end. Encoding writes all three names and writes
 * height as null when it is absent.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    /**
     * intAdapter reads a JSON number as an Int, and the reader throws on a non-integral or
     * out-of-range number.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "width")
    /**
     * javaObjectType asks for the boxed Integer, so this adapter can carry null for height.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")
    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                // height stays null both when the name is absent and when its value is JSON null.
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HotKeyword.Recipe.Media.Alternates.UrlInfo(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media.Alternates.UrlInfo?) {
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
        return "GeneratedJsonAdapter(HotKeyword.Recipe.Media.Alternates.UrlInfo)"
    }
}
