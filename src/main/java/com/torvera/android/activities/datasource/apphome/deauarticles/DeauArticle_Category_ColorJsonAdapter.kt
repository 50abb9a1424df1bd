/*
 * Converts a color JSON object holding a "hex" string and an "rgba" object into a
 * DeauArticle.Category.Color and back, passing the rgba part to its own adapter. fromJson collects
 * both values in one pass over the keys and builds the color only after endObject, and toJson
 * writes them back under the same keys.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticle_Category_ColorJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Category.Color>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hex", "rgba")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hex")

    private val rgbaAdapter: JsonAdapter<DeauArticle.Category.Color.Rgba> =
            moshi.adapter(DeauArticle.Category.Color.Rgba::class.java, emptySet(), "rgba")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticle.Category.Color)"

    /**
     * Both fields are required: {"hex":null} throws unexpectedNull at once, while
     * {"hex":"#ff0000"} with no rgba key is read through to the end and then throws
     * missingProperty for rgba.
     */
    override fun fromJson(reader: JsonReader): DeauArticle.Category.Color {
        var hex: String? = null
        var rgba: DeauArticle.Category.Color.Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex", "hex",
                    reader)
                1 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba",
                    reader)
                -1 -> {
                    // skipName must come before skipValue because selectName leaves an unmatched
                    // name unread.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticle.Category.Color(
            hex = hex ?: throw Util.missingProperty("hex", "hex", reader),
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Category.Color?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and spelling as options, so the output reads back
        // through fromJson.
        writer.beginObject()
        writer.name("hex")
        stringAdapter.toJson(writer, value.hex)
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }
}
