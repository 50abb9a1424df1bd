/*
 * Converts Title to and from a JSON object with a required text string and optional caption and
 * icon strings. fromJson skips unknown keys and rejects a null or absent text. It leaves caption
 * and icon null when they are absent or JSON null. toJson always names all three keys; whether a
 * null caption or icon appears in the output depends on the writer's serializeNulls setting.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.Title
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_TitleJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Title>() {
    private val options = JsonReader.Options.of(
        "text",
        "caption",
        "icon",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    /**
     * Shared by caption and icon. It returns null for a JSON null rather than failing, so those
     * branches need no throw.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "caption")

    override fun fromJson(reader: JsonReader): Title {
        reader.beginObject()
        var text: String? = null
        var caption: String? = null
        var icon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The required-key check runs only here, after every key has been read. For example
        // {"caption":"x"} fails on the missing text.
        reader.endObject()
        return Title(
            text = text ?: throw Util.missingProperty("text", "text", reader),
            caption = caption,
            icon = icon,
        )
    }

    override fun toJson(writer: JsonWriter, value_: Title?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.Title)"
}
