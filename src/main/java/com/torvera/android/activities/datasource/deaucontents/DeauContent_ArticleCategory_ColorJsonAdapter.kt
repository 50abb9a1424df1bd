/*
 * Converts between DeauContent.ArticleCategory.Color and a JSON object that must carry both hex, a
 * string, and rgba, a nested object read by Moshi's Rgba adapter. Keys may arrive in any order,
 * unknown keys are skipped, and the Color is constructed only once the object closes; writing
 * emits hex, then rgba.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.torvera.android.activities.datasource.deaucontents.DeauContent.ArticleCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class DeauContent_ArticleCategory_ColorJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ArticleCategory.Color>() {

    /**
     * selectName maps hex to 0 and rgba to 1; reordering this list changes which branch handles
     * each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hex", "rgba")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "hex")

    private val rgbaAdapter: JsonAdapter<ArticleCategory.Color.Rgba> =
            moshi.adapter(ArticleCategory.Color.Rgba::class.java, emptySet(), "rgba")

    override fun fromJson(reader: JsonReader): ArticleCategory.Color {
        var hex: String? = null
        var rgba: ArticleCategory.Color.Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once rather than being treated as absent.
                0 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex", "hex",
                            reader)
                1 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba",
                            reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required: an object holding only hex fails on rgba, and one holding
        // neither reports hex first.
        return ArticleCategory.Color(
                hex = hex ?: throw Util.missingProperty("hex", "hex", reader),
                rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    /**
     * A null Color throws NullPointerException with the nullSafe() hint instead of writing JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleCategory.Color?) {
        val value = Objects.requireNonNull<ArticleCategory.Color>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hex")
        stringAdapter.toJson(writer, value.hex)
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleCategory.Color)"
}
