/*
 * Converts a Paragraph, made of a type and a text string, to and from a JSON object, using the
 * same read-then-build pattern as the Lede adapter. Keys may come in any order, unknown ones are
 * skipped, and both fields are required and non-null.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Paragraph
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_ParagraphJsonAdapter(moshi: Moshi) : JsonAdapter<Paragraph>() {
    /**
     * selectName yields 0 for type and 1 for text, matching the when branches below.
     */
    private val options = JsonReader.Options.of(
        "type",
        "text"
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Paragraph)"
    }

    override fun fromJson(reader: JsonReader): Paragraph {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key keeps its last value, so "type":"p" then "type":"q" gives q.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
            }
        }
        reader.endObject()
        // For {"text":"Hi"} the loop finishes with type still null, so missingProperty throws,
        // naming type. For {"type":"p","text":"Hi"} a Paragraph with type p and text Hi is built.
        var result = Paragraph(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Paragraph?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
