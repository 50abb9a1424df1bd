/*
 * Converts an image description with url, width and height between JSON and
 * ImageBanner.Body.Image, the required image of a banner body. A string adapter handles url and
 * one int adapter handles both dimensions. Reading tolerates any key order and unknown keys, and
 * the object is built only after every key has been consumed.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent.ImageBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBanner_Body_ImageJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageBanner.Body.Image>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "width")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBanner.Body.Image)"

    override fun fromJson(reader: JsonReader): ImageBanner.Body.Image {
        reader.beginObject()
        var url: String? = null
        var width: Int? = null
        var height: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // All three keys are required: an explicit null fails here with the property and
                // JSON names, and an absent key fails at construction.
                0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                        reader)
                1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width",
                        reader)
                2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height",
                        "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Values pass through unchecked, so a width of 0 or a negative height is accepted as read.
        // For example, {url: x, width: 640, height: 0} yields Image(x, 640, 0).
        return ImageBanner.Body.Image(url ?: throw Util.missingProperty("url", "url", reader),
                width ?: throw Util.missingProperty("width", "width", reader),
                height ?: throw Util.missingProperty("height", "height", reader))
    }

    override fun toJson(writer: JsonWriter, value: ImageBanner.Body.Image?) {
        // Null is not written, so callers that need a nullable image must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }
}
