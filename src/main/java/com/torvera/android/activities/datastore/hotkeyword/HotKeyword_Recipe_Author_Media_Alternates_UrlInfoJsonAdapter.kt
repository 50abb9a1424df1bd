/*
 * Converts HotKeyword.Recipe.Author.Media.Alternates.UrlInfo to and from a JSON object. url and
 * width are required and non-null, while height is optional. Reading tracks the three keys in
 * nullable locals and rejects a null url or width as soon as it is read. After the loop it rejects
 * an absent url or width. Writing emits url, width and height in that order.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Author_Media_Alternates_UrlInfoJsonAdapter(moshi: Moshi):
    JsonAdapter<HotKeyword.Recipe.Author.Media.Alternates.UrlInfo>() {
    private val options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    /**
     * Uses the primitive int class, and fromJson guards the result with unexpectedNull.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")
    /**
     * Int::class.javaObjectType requests the adapter for the boxed Integer type, which yields null
     * for a JSON null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "height")

    override fun toString(): String =
      "GeneratedJsonAdapter(HotKeyword.Recipe.Author.Media.Alternates.UrlInfo)"

    override fun fromJson(reader: JsonReader):
        HotKeyword.Recipe.Author.Media.Alternates.UrlInfo {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    url = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("url", "url", reader)
                }
                1 -> {
                    width = intAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("width", "width", reader)
                }
                2 -> {
                    // Height may be absent or null; either way it stays null.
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
        // Example: {"url":"u","width":320} gives UrlInfo("u", 320, null), while
        // {"url":"u","height":10} throws missingProperty for width.
        return HotKeyword.Recipe.Author.Media.Alternates.UrlInfo(
          url ?: throw Util.missingProperty("url", "url", reader),
          width ?: throw Util.missingProperty("width", "width", reader),
          height
        )
    }

    override fun toJson(writer: JsonWriter,
                      value_: HotKeyword.Recipe.Author.Media.Alternates.UrlInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        // With a writer that does not serialize nulls, a null height omits the height key.
        nullableIntAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
