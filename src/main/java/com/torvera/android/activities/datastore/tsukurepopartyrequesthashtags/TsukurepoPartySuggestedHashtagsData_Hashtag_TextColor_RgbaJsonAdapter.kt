/*
 * Converts an Rgba colour to and from a flat JSON object with keys "a", "b", "g" and "r". The
 * alpha is read as a Double and the three channels as Int. One Int adapter from Moshi serves all
 * three channels. fromJson fills four nullable locals in whatever order the keys arrive, then
 * builds the value.
 */
package com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags

import com.torvera.android.activities.datastore.tsukurepopartyrequesthashtags.TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TsukurepoPartySuggestedHashtagsData_Hashtag_TextColor_RgbaJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba>() {

    /**
     * Names are matched by position in this list, so index 0 is "a", 1 is "b", 2 is "g" and 3 is
     * "r"; the when branches below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "g", "r")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "a")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "b")

    override fun toString(): String = buildString(80) { append("GeneratedJsonAdapter(TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba)") }

    override fun fromJson(reader: JsonReader): TsukurepoPartySuggestedHashtagsData.Hashtag.TextColor.Rgba {
        var a: Double? = null
        var b: Int? = null
        var g: Int? = null
        var r: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key throws at once, while an absent key is only caught
            // after the object is closed.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> a = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("a", "a", reader)

                1 -> b = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("b", "b", reader)

                2 -> g = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("g", "g", reader)

                3 -> r = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("r", "r", reader)
            }
        }
        reader.endObject()
        // All four keys are required: for example {"r":255,"g":0,"b":0} leaves a null and throws a
        // missing-property error for "a".
        return Rgba(
            a = a ?: throw Util.missingProperty("a", "a", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            g = g ?: throw Util.missingProperty("g", "g", reader),
            r = r ?: throw Util.missingProperty("r", "r", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Rgba?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("a")
        doubleAdapter.toJson(writer, value.a)
        writer.name("b")
        intAdapter.toJson(writer, value.b)
        writer.name("g")
        intAdapter.toJson(writer, value.g)
        writer.name("r")
        intAdapter.toJson(writer, value.r)
        writer.endObject()
    }
}
