/*
 * Reads and writes a Goiken content entry as a JSON object with string fields type and text, using
 * one shared String adapter for both. fromJson loops over the object's keys, keeps the last value
 * seen for each known key, skips unknown ones, and then requires both fields to be set.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeauArticleContent_GoikenJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Goiken>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Goiken)"

    override fun fromJson(reader: JsonReader): DeauArticleContent.Goiken {
        var type: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options (0 for type, 1 for text) or -1 for any
            // other key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected here, separately from a missing key, which
                // only fails after the loop.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
            }
        }
        reader.endObject()
        return DeauArticleContent.Goiken(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauArticleContent.Goiken?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Fields are always written in the order type, then text.
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
