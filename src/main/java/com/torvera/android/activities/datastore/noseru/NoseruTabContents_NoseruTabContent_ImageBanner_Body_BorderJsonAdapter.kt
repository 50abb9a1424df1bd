/*
 * Reads and writes a banner border, a JSON object whose only recognised key is rgba, by handing
 * the colour to the adapter resolved for ImageBanner.Body.Border.Rgba. Unknown keys are skipped
 * while reading, and the Border is built only after the object closes.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent.ImageBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBanner_Body_BorderJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageBanner.Body.Border>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")
    private val rgbaAdapter: JsonAdapter<ImageBanner.Body.Border.Rgba> =
            moshi.adapter(ImageBanner.Body.Border.Rgba::class.java, emptySet(), "rgba")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBanner.Body.Border)"

    override fun fromJson(reader: JsonReader): ImageBanner.Body.Border {
        reader.beginObject()
        var rgba: ImageBanner.Body.Border.Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // rgba is required: an explicit null fails here, and an object without the key
                // fails at construction below, so an empty object {} never produces a Border.
                0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba",
                        reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // extra keys don't break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageBanner.Body.Border(rgba ?: throw Util.missingProperty("rgba", "rgba", reader))
    }

    override fun toJson(writer: JsonWriter, value: ImageBanner.Body.Border?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }
}
