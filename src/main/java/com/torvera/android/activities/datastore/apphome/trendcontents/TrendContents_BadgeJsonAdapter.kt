/*
 * Reads and writes TrendContents.Badge as a JSON object with two required strings, text and color,
 * both decoded through one shared string adapter. Keys are matched by index in options, and any
 * other key is skipped. A null value or a missing field raises a Moshi data error.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_BadgeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendContents.Badge>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("text", "color")

    /**
     * A single string adapter serves both fields, since both have the same type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.Badge)"

    override fun fromJson(reader: JsonReader): TrendContents.Badge {
        var text: String? = null
        var color: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // Index 0 maps to text, index 1 to color, and -1 marks any other key, which is skipped
            // along with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> text = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> color = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
            }
        }
        reader.endObject()
        // The constructor arguments are evaluated in order, so text is checked first. For example,
        // {"color":"red"} fails naming text, while {"text":"New"} fails naming color.
        return TrendContents.Badge(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                color = color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    /**
     * Writes text before color; a null value is rejected and needs nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: TrendContents.Badge?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("color")
        stringAdapter.toJson(writer, value.color)
        writer.endObject()
    }
}
