/*
 * Converts AppHomeContents.Title, whose text is required while caption and icon are optional
 * strings. text uses a String adapter whose null result is rejected. caption and icon share a
 * nullable String adapter that passes null through, so only text is checked after the object ends.
 */
package com.torvera.android.activities.datastore.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Title>() {
    private val options = JsonReader.Options.of("text", "caption", "icon")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "text")
    /**
     * Looked up under "caption" but also used for icon.
     */
    private val nullableStringAdapter =
        moshi.adapter<String?>(String::class.java, emptySet(), "caption")

    override fun fromJson(reader: JsonReader): AppHomeContents.Title {
        var text: String? = null
        var caption: String? = null
        var icon: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text",
                    reader
                )

                // Nothing rejects null here, so {"text":"Today"} yields Title("Today", null,
                // null), and {"text":"Today","icon":null} yields the same.
                1 -> caption = nullableStringAdapter.fromJson(reader)
                2 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        if (text == null) throw Util.missingProperty("text", "text", reader)

        return AppHomeContents.Title(text, caption, icon)
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Title?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("caption")
        // A null caption or icon is written as a JSON null under its name, and the writer's
        // serializeNulls setting decides whether that key is kept.
        nullableStringAdapter.toJson(writer, value.caption)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.Title)"
    }
}
