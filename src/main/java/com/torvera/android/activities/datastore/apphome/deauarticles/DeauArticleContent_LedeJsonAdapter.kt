/*
 * Converts a Lede, which carries only a type and a text string, to and from JSON. Both keys are
 * required and non-null, and they may arrive in either order. They are read into locals first, so
 * the Lede is built only after endObject confirms the object has closed.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Lede
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticleContent_LedeJsonAdapter(moshi: Moshi) : JsonAdapter<Lede>() {
    private val options = JsonReader.Options.of(
        "type",
        "text"
    )

    /**
     * Although it was looked up under the name "type", this adapter also reads and writes text,
     * because adapters are shared per type rather than per field.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauArticleContent.Lede)"
    }

    override fun fromJson(reader: JsonReader): Lede {
        reader.beginObject()
        var type: String? = null
        var text: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // skipName drops the unknown name and skipValue its value, so
                    // unrecognised keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )
                // Empty text is accepted and only a JSON null throws, so {"type":"lede","text":""}
                // yields a Lede with empty text.
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text",
                    "text",
                    reader
                )
            }
        }
        reader.endObject()
        // If text never appeared, as in {"type":"lede"}, missingProperty throws, naming text.
        var result = Lede(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value: Lede?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output always has type before text, whatever order the input used.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
