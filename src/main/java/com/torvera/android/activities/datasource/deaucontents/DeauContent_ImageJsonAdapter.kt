/*
 * Maps a JSON image object to a DeauContent.Image and back. The url is read as a String, and
 * raw_width and raw_height are read through a shared Int adapter. fromJson tolerates any key order
 * and unknown keys, but it requires all three known keys with non-null values. toJson writes them
 * back as url, raw_width, raw_height.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeauContent_ImageJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.Image>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url", "raw_width", "raw_height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    /**
     * This Int adapter is shared by raw_width and raw_height.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rawWidth")

    override fun fromJson(reader: JsonReader): DeauContent.Image {
        var url: String? = null
        var rawWidth: Int? = null
        var rawHeight: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, with {"raw_height":480,"url":"u","raw_width":640} selectName returns 2,
            // 0 and 1 in turn, which yields Image(url = "u", rawWidth = 640, rawHeight = 480).
            when (reader.selectName(options)) {
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> rawWidth = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawWidth", "raw_width", reader)
                2 -> rawHeight = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rawHeight", "raw_height", reader)
                -1 -> {
                    // An unmatched name is still pending after selectName, so it is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If raw_height was absent, rawHeight is still null here, and the error names both
        // rawHeight and raw_height.
        return DeauContent.Image(
                url = url ?: throw Util.missingProperty("url", "url", reader),
                rawWidth = rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
                rawHeight = rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
        )
    }

    /**
     * Passing null throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: DeauContent.Image?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("raw_width")
        intAdapter.toJson(writer, value.rawWidth)
        writer.name("raw_height")
        intAdapter.toJson(writer, value.rawHeight)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DeauContent.Image)"
    }
}
