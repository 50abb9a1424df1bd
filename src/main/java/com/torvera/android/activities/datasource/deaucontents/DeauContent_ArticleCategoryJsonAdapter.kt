/*
 * Converts between DeauContent.ArticleCategory and a JSON object with two required keys: text, a
 * string, and color, a nested object handled by Moshi's Color adapter. Reading fills the fields in
 * whatever order the keys arrive and skips unknown ones. The category is built only after the
 * object ends, and writing emits text, then color.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.torvera.android.activities.datasource.deaucontents.DeauContent.ArticleCategory
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Objects

internal class DeauContent_ArticleCategoryJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ArticleCategory>() {

    /**
     * Index 0 is text and 1 is color in fromJson, matching this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val colorAdapter: JsonAdapter<ArticleCategory.Color> =
            moshi.adapter(ArticleCategory.Color::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): ArticleCategory {
        var text: String? = null
        var color: ArticleCategory.Color? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                            reader)
                // The color value is parsed by the nested adapter, so its own missing or null keys
                // fail the whole category.
                1 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                            "color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The keys are checked in order, text then color, so an object holding only color fails on
        // text.
        return ArticleCategory(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    /**
     * A null value throws before anything is written.
     */
    override fun toJson(writer: JsonWriter, value_: ArticleCategory?) {
        val value = Objects.requireNonNull<ArticleCategory>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauContent.ArticleCategory)"
}
