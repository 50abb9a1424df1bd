/*
 * Reads and writes a paragraph item, which is a JSON object with a string type and a string text,
 * both required.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Paragraph>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * For {"type":"p","text":"hi","x":1}, selectName yields 0, then 1, then -1, so x is skipped
     * and a Paragraph with type p and text hi is returned. Dropping text instead ends with
     * missingProperty for text.
     */
    override fun fromJson(reader: JsonReader): DeauArticleContent.Paragraph {
        var type: String? = null
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a known key in options, or -1 for an unknown key
            // without consuming the name. That is why the -1 branch skips both name and value,
            // nested objects and arrays included.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    type ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    text = stringAdapter.fromJson(reader)
                    text ?: throw Util.unexpectedNull("text", "text", reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauArticleContent.Paragraph(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    /**
     * A null value throws here rather than writing JSON null; wrapping with nullSafe gives an
     * adapter that writes null instead.
     */
    override fun toJson(writer: JsonWriter, value_: DeauArticleContent.Paragraph?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("text")
        stringAdapter.toJson(writer, value_.text)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Paragraph)"
}
