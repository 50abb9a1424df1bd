/*
 * Converts a section title to and from HonorContents.Title. The title is a JSON object with a
 * required text and an optional icon. A missing or null text fails parsing, a missing or null icon
 * leaves the icon null, and other keys are skipped.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HonorContents_TitleJsonAdapter(moshi: Moshi) : JsonAdapter<HonorContents.Title>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    /**
     * Both adapters are for String, but this one is typed nullable, so a null icon is accepted
     * when reading and passed through when writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    override fun toString(): String = "GeneratedJsonAdapter(HonorContents.Title)"

    override fun fromJson(reader: JsonReader): HonorContents.Title {
        reader.beginObject()
        var text: String? = null
        var icon: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("text", "text", reader)
                1 -> icon = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: an object whose only key is text with the value Top yields a Title with text
        // Top and a null icon.
        return HonorContents.Title(
                text ?: throw Util.missingProperty("text", "text", reader),
                icon
        )
    }

    override fun toJson(writer: JsonWriter, value: HonorContents.Title?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("icon")
        // A null icon is still handed to the writer after its name, and the writer's
        // serializeNulls setting decides whether the key appears.
        nullableStringAdapter.toJson(writer, value.icon)
        writer.endObject()
    }
}
