/*
 * Maps a border colour between a JSON object with keys r, g, b and a and
 * ImageBanner.Body.Border.Rgba. It uses an int adapter for the three channels and a float adapter
 * for a. All four keys are required and may appear in any order. Reading collects them first and
 * calls the constructor after the object closes, and writing emits them in r, g, b, a order.
 */
package com.torvera.android.activities.datastore.noseru

import com.torvera.android.activities.datastore.noseru.NoseruTabContents.NoseruTabContent.ImageBanner
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NoseruTabContents_NoseruTabContent_ImageBanner_Body_Border_RgbaJsonAdapter(moshi: Moshi) :
        JsonAdapter<ImageBanner.Body.Border.Rgba>() {
    private val options: JsonReader.Options = JsonReader.Options.of("r", "g", "b", "a")
    /**
     * One int adapter is shared by r, g and b, although it is resolved under the name r only.
     */
    private val intAdapter: JsonAdapter<Int> =
            moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "r")
    private val floatAdapter: JsonAdapter<Float> =
            moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "a")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBanner.Body.Border.Rgba)"

    override fun fromJson(reader: JsonReader): ImageBanner.Body.Border.Rgba {
        reader.beginObject()
        var r: Int? = null
        var g: Int? = null
        var b: Int? = null
        var a: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A non-integer number such as 1.5 in r, g or b is rejected by the int adapter
                // rather than truncated.
                0 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                1 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
                2 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                3 -> a = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {a: 0.5, r: 255, g: 0, b: 0} yields Rgba(255, 0, 0, 0.5f) even though a comes
        // first, while leaving out any one key throws a missing-property error that names it. No
        // range check is applied to any channel.
        return ImageBanner.Body.Border.Rgba(r ?: throw Util.missingProperty("r", "r", reader),
                g ?: throw Util.missingProperty("g", "g", reader), b ?: throw Util.missingProperty("b",
                "b", reader), a ?: throw Util.missingProperty("a", "a", reader))
    }

    override fun toJson(writer: JsonWriter, value: ImageBanner.Body.Border.Rgba?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        intAdapter.toJson(writer, value.r)
        writer.name("g")
        intAdapter.toJson(writer, value.g)
        writer.name("b")
        intAdapter.toJson(writer, value.b)
        writer.name("a")
        floatAdapter.toJson(writer, value.a)
        writer.endObject()
    }
}
