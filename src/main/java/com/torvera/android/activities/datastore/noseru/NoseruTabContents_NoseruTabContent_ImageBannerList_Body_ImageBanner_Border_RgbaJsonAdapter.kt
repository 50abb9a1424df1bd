/*
 * Converts an Rgba, a colour with three integer channels and a float alpha, to and from a JSON
 * object with the keys r, g, b and a. All four keys are required and none may be null. Each value
 * is read through Moshi's primitive int or float adapter. No range is checked, so values are
 * stored as parsed and written back unchanged.
 */
package com.torvera.android.activities.datastore.noseru

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class
NoseruTabContents_NoseruTabContent_ImageBannerList_Body_ImageBanner_Border_RgbaJsonAdapter(moshi: Moshi)
    : JsonAdapter<NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba>() {
    private val options: JsonReader.Options = JsonReader.Options.of("r", "g", "b", "a")

    // Shared by r, g and b, and the "r" label names only the first of them. A number with a
    // fractional part, such as 1.5, is rejected by the int reader instead of being truncated.
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "r")

    // Alpha alone is a float, so {"r":255,"g":128,"b":0,"a":0.5} keeps 0.5, while r, g and b must
    // be whole numbers.
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType,
            emptySet(), "a")

    override fun toString(): String =
            "GeneratedJsonAdapter(NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba)"

    override fun fromJson(reader: JsonReader): NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba {
        reader.beginObject()
        var r: Int? = null
        var g: Int? = null
        var b: Int? = null
        var a: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Key order in the input does not matter, because each branch is chosen by
                    // name; {"a":1,"b":0,"g":0,"r":0} fills every field correctly.
                    r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                }
                1 -> {
                    g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
                }
                2 -> {
                    b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                }
                3 -> {
                    a = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No range check is applied here, so r = 300 or a = 2.0 pass into the object as given.
        return NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba(
            r = r ?: throw Util.missingProperty("r", "r", reader),
            g = g ?: throw Util.missingProperty("g", "g", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            a = a ?: throw Util.missingProperty("a", "a", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NoseruTabContents.NoseruTabContent.ImageBannerList.Body.ImageBanner.Border.Rgba?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("r")
        intAdapter.toJson(writer, value_.r)
        writer.name("g")
        intAdapter.toJson(writer, value_.g)
        writer.name("b")
        intAdapter.toJson(writer, value_.b)
        writer.name("a")
        floatAdapter.toJson(writer, value_.a)
        writer.endObject()
    }
}
