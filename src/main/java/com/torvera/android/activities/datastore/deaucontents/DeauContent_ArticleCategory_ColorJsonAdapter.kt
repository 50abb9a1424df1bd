/*
 * Converts an article category color between a JSON object with the keys hex and rgba and the
 * DeauContent.ArticleCategory.Color value. The hex string goes through Moshi's String adapter, and
 * the nested rgba object goes to whatever adapter Moshi resolves for the Rgba type. Reading
 * collects each known key into a local and skips unknown keys. The value is built only after the
 * object closes, so both keys must be present and non-null. Writing emits both keys in a fixed
 * order.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ArticleCategory_ColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleCategory.Color>() {
    /**
     * Index order matters: selectName returns 0 for hex and 1 for rgba, which matches the branches
     * in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hex", "rgba")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "hex")

    private val rgbaAdapter: JsonAdapter<DeauContent.ArticleCategory.Color.Rgba> =
            moshi.adapter(DeauContent.ArticleCategory.Color.Rgba::class.java, emptySet(), "rgba")

    override fun toString(): String = buildString(55) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleCategory.Color").append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleCategory.Color {
        var hex: String? = null
        var rgba: DeauContent.ArticleCategory.Color.Rgba? = null
        reader.beginObject()
        // A repeated key overwrites the earlier value, so {"hex":"a","hex":"b"} keeps the second.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hex = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hex", "hex", reader)

                1 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContent.ArticleCategory.Color(
            hex = hex ?: throw Util.missingProperty("hex", "hex", reader),
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauContent.ArticleCategory.Color?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hex")
        stringAdapter.toJson(writer, value_.hex)

        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)

        writer.endObject()
    }
}
