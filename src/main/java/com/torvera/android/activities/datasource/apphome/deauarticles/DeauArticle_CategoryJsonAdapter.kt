/*
 * Reads and writes a category JSON object made of a "text" string and a "color" object, and hands
 * the color to its own adapter. Both keys are required: an explicit null fails while its key is
 * read, and an absent key fails after the object is closed.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticle_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Category>() {
    /**
     * The branches 0 and 1 in fromJson follow this key order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val colorAdapter: JsonAdapter<DeauArticle.Category.Color> =
            moshi.adapter(DeauArticle.Category.Color::class.java, emptySet(), "color")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticle.Category)"

    override fun fromJson(reader: JsonReader): DeauArticle.Category {
        var text: String? = null
        var color: DeauArticle.Category.Color? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A later duplicate "text" or "color" replaces the earlier value.
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                    "text", reader)
                1 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
                    "color", reader)
                -1 -> {
                    // An unknown key is skipped as name and value together so reading resumes at
                    // the next key; for example {"text":"News","color":{...},"extra":1} still
                    // yields a category.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticle.Category(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            color = color ?: throw Util.missingProperty("color", "color", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Category?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
