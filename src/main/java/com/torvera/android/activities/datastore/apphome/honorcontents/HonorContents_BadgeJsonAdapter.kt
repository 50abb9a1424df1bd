/*
 * Reads and writes a badge as a JSON object with two required string fields, text and color.
 * Parsing fails with a JsonDataException if either key is absent or holds an explicit null, while
 * extra keys are ignored.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorContents_BadgeJsonAdapter(moshi: Moshi) : JsonAdapter<HonorContents.Badge>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "color")

    /**
     * One String adapter serves both text and color, since both are non-null strings with no
     * qualifier annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.Badge)"

    override fun fromJson(reader: JsonReader): HonorContents.Badge {
        reader.beginObject()
        var text: String? = null
        var color: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here at once through unexpectedNull. This is a different
                // failure from the missingProperty error raised after the loop when the key never
                // appears.
                0 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                1 -> color = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("color", "color", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return HonorContents.Badge(
                text ?: throw Util.missingProperty("text", "text", reader),
                color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.Badge?) {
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
