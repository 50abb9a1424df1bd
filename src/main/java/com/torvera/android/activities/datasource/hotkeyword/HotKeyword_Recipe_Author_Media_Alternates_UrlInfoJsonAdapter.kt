/*
 * Reads and writes the UrlInfo of Recipe.Author.Media.Alternates as a JSON object with url, width
 * and height. fromJson stores each known field in a local as it appears and skips all other names.
 * It builds the object only after endObject has consumed the closing brace. url and width are
 * required, while height may be absent or null. toJson writes all three names in a fixed order and
 * writes JSON null for an unset height.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Author_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi) : JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates.UrlInfo>() {
    /**
     * Option indexes 0, 1 and 2 match the branches of the when in fromJson, so reordering these
     * names changes which field gets filled.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "width")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "height")
    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Author.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for a name not in options. If a field is repeated in the
            // input, the last value wins.
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width",
                        "width", reader)
                2 -> height = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing url or width throws here instead of taking a default. For example, {"url":"a"}
        // fails on width.
        return HotKeyword.Recipe.Author.Media.Alternates.UrlInfo(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                width = width ?: throw Util.missingProperty("width", "width", reader),
                height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo?) {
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
        return "GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media.Alternates.UrlInfo)"
    }
}
