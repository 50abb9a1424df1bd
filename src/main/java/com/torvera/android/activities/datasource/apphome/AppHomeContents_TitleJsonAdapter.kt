/*
 * Converts between a JSON object with the keys "text", "caption" and "icon" and
 * AppHomeContents.Title, in both directions, through Moshi's streaming reader and writer. fromJson
 * puts each known key into a local variable, skips any other key, and builds the Title only after
 * the object is closed. Only "text" is required. toJson writes the three keys in a fixed order.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Title>() {

    /**
     * The position of each name is the number fromJson's when branches match on: 0 is "text", 1 is
     * "caption" and 2 is "icon". Reordering these names would send values into the wrong
     * variables.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "caption", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet<Annotation>(), "caption")

    override fun fromJson(reader: JsonReader): AppHomeContents.Title {
        reader.beginObject()
        var text: String? = null
        var caption: String? = null
        var icon: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for "text" fails here at once, but an absent "text" is only caught
                // after endObject. If a key repeats, the later value overwrites the earlier one.
                0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                1 -> caption = this.nullableStringAdapter.fromJson(reader)
                2 -> icon = this.nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AppHomeContents.Title(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                caption = caption,
                icon = icon
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Title?) {
        // Null input is rejected rather than written as a JSON null, so callers that need to write
        // nulls must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value.text)
        writer.name("caption")
        this.nullableStringAdapter.toJson(writer, value.caption)
        writer.name("icon")
        this.nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AppHomeContents.Title").append(')')
    }
}
