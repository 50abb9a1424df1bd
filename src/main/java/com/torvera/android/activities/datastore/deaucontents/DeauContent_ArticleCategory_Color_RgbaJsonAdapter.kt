/*
 * Maps the four-channel Rgba value to and from a JSON object with the integer keys r, g, b and a.
 * One shared Int adapter serves every channel. fromJson gathers channels in any order into
 * nullable locals and builds Rgba once the object ends, throwing if a channel is absent or null.
 * toJson always writes all four keys in r, g, b, a order.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ArticleCategory_Color_RgbaJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleCategory.Color.Rgba>() {
    /**
     * Positions 0 to 3 here are the branch numbers in fromJson, so reordering these names without
     * the branches would swap channels.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("r", "g", "b", "a")

    /**
     * One instance serves all four channels, since each is a plain Int.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "r")

    override fun toString(): String = buildString(60) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleCategory.Color.Rgba").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleCategory.Color.Rgba {
        var r: Int? = null
        var g: Int? = null
        var b: Int? = null
        var a: Int? = null
        reader.beginObject()
        // Example: {"a":255,"r":0,"x":1,"g":0,"b":0} fills a, then r, skips x, then fills g and b,
        // producing Rgba(0, 0, 0, 255).
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)

                1 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)

                2 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)

                3 -> a = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing checks run in r, g, b, a order, so an object lacking both g and a reports g.
        return DeauContent.ArticleCategory.Color.Rgba(
            r = r ?: throw Util.missingProperty("r", "r", reader),
            g = g ?: throw Util.missingProperty("g", "g", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            a = a ?: throw Util.missingProperty("a", "a", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleCategory.Color.Rgba?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        intAdapter.toJson(writer, value_.r)

        writer.name("g")
        intAdapter.toJson(writer, value_.g)

        writer.name("b")
        intAdapter.toJson(writer, value_.b)

        writer.name("a")
        intAdapter.toJson(writer, value_.a)

        writer.endObject()
    }
}
