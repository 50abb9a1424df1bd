/*
 * Reads and writes DeauArticleContent.Heading as a JSON object with the keys type, level and text.
 * Strings go through one shared String adapter and level goes through an Int adapter from the
 * supplied Moshi. fromJson fills local nullables while scanning the keys in any order, and builds
 * the Heading once the object is closed, so every key must be present and non-null.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class DeauArticleContent_HeadingJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticleContent.Heading>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "level", "text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "level")

    override fun fromJson(reader: JsonReader): DeauArticleContent.Heading {
        reader.beginObject()
        var type: String? = null
        var level: Int? = null
        var text: String? = null
        while (reader.hasNext()) {
            // The branch indexes follow the option order, so {"level":2} reaches the int adapter
            // as index 1. An unknown key such as "id" returns -1 and is skipped together with its
            // value.
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
                1 -> level = intAdapter.fromJson(reader) ?: throw unexpectedNull("level", "level", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The arguments are positional, so their order must match the Heading constructor's
        // parameter order.
        return DeauArticleContent.Heading(
            type ?: throw missingProperty("type", "type", reader),
            level ?: throw missingProperty("level", "level", reader),
            text ?: throw missingProperty("text", "text", reader),
        )
    }

    /**
     * A null Heading is refused instead of being written as JSON null, and callers that need that
     * must use nullSafe. Keys are always written in the order type, level, text, whatever the
     * input order was.
     */
    override fun toJson(writer: JsonWriter, value: DeauArticleContent.Heading?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("level")
        intAdapter.toJson(writer, value.level)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Heading)"
}
