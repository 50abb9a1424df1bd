/*
 * Reads and writes a decoration Body object that holds image_url, raw_width and raw_height. As in
 * the Decoration adapter, values land in nullable locals while the object is walked. The Body is
 * built from them by position once the closing brace is consumed. One Float adapter decodes both
 * dimensions.
 */
package com.torvera.android.activities.datasource.apphome

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AppHomeContents_Decoration_BodyJsonAdapter(moshi: Moshi) : JsonAdapter<AppHomeContents.Decoration.Body>() {

    /**
     * selectName yields 0 for image_url, 1 for raw_width and 2 for raw_height, matching the
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image_url", "raw_width", "raw_height")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "imageUrl")

    /**
     * Used for both raw_width and raw_height; the label only appears in lookup errors.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.java, emptySet(), "rawWidth")

    override fun fromJson(reader: JsonReader): AppHomeContents.Decoration.Body {
        var imageUrl: String? = null
        var rawWidth: Float? = null
        var rawHeight: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image_url", reader)
                // A JSON null width throws unexpectedNull rather than defaulting to zero.
                1 -> rawWidth = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawWidth", "raw_width", reader)
                2 -> rawHeight = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("rawHeight", "raw_height", reader)
            }
        }
        reader.endObject()
        // Arguments are positional, so they must follow the constructor order imageUrl, rawWidth,
        // rawHeight; for example {"image_url":"x","raw_width":320} throws missingProperty for
        // raw_height.
        return AppHomeContents.Decoration.Body(
            imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
            rawWidth ?: throw Util.missingProperty("rawWidth", "raw_width", reader),
            rawHeight ?: throw Util.missingProperty("rawHeight", "raw_height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AppHomeContents.Decoration.Body?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, in the same order as the options list.
        writer.beginObject()
        writer.name("image_url")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("raw_width")
        floatAdapter.toJson(writer, value.rawWidth)
        writer.name("raw_height")
        floatAdapter.toJson(writer, value.rawHeight)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(AppHomeContents.Decoration.Body)"
    }
}
