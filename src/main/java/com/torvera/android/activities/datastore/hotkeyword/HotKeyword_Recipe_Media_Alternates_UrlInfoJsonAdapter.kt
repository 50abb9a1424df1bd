/*
 * Converts one image URL entry with a required string "url", a required int "width" and an
 * optional int "height". Keys are read in any order into nullable locals. A key given as JSON null
 * fails at once, and a required key that is absent fails after endObject. For
 * {"url":"a","width":640}, the result has height null; {"url":"a","height":100} throws
 * missingProperty for width.
 */
package com.torvera.android.activities.datastore.hotkeyword

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HotKeyword_Recipe_Media_Alternates_UrlInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HotKeyword.Recipe.Media.Alternates.UrlInfo>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("url", "width", "height")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * Int::class.java is the primitive int type, while the height adapter below uses
     * javaObjectType, the boxed Integer, so that a JSON null can come back as null.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "width")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "height")

    override fun fromJson(reader: JsonReader): HotKeyword.Recipe.Media.Alternates.UrlInfo {
        var url: String? = null
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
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
                // Height is the only optional key, so a missing or null height is allowed.
                2 -> height = nullableIntAdapter.fromJson(reader)

            }
        }
        reader.endObject()

        // These checks run after the loop, so a required key is accepted wherever it appears in
        // the object.
        if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        }
        if (width == null) {
            throw Util.missingProperty("width", "width", reader)
        }

        return HotKeyword.Recipe.Media.Alternates.UrlInfo(
            url = url,
            width = width,
            height = height
        )
    }

    override fun toJson(writer: JsonWriter, value: HotKeyword.Recipe.Media.Alternates.UrlInfo?) {
        if (value == null) {
            // Null url or width cannot reach this point because the constructor types are
            // non-null; only the whole value can be null.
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
