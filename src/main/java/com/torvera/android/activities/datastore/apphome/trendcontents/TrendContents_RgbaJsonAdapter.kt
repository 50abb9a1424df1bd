/*
 * Reads and writes the Rgba color as a JSON object with keys a, b, g and r, where a is a Double
 * and the other three are Ints. fromJson collects each key into a local nullable variable and
 * skips keys it doesn't know. It builds Rgba only after the object closes, so a required key that
 * never appears fails at that point. toJson always writes all four keys in the fixed order a, b,
 * g, r, whatever order they were read in.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.Rgba
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_RgbaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rgba>() {
    /**
     * The position of each name here is its branch number in fromJson. Reordering this list
     * without renumbering the when branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of(
        "a",
        "b",
        "g",
        "r",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(), "a")
    /**
     * One Int adapter serves b, g and r alike. The third argument only names a field for Moshi's
     * lookup errors; it doesn't limit which keys use the adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "b")

    override fun fromJson(reader: JsonReader): Rgba {
        reader.beginObject()
        var a: Double? = null
        var b: Int? = null
        var g: Int? = null
        var r: Int? = null
        // A key seen twice keeps its last value: {"r":1,"r":2} leaves r at 2.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
                1 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                2 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
                3 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rgba(
            a = a ?: throw Util.missingProperty("a", "a", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            g = g ?: throw Util.missingProperty("g", "g", reader),
            r = r ?: throw Util.missingProperty("r", "r", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: Rgba?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("a")
        doubleAdapter.toJson(writer, value_.a)
        writer.name("b")
        intAdapter.toJson(writer, value_.b)
        writer.name("g")
        intAdapter.toJson(writer, value_.g)
        writer.name("r")
        intAdapter.toJson(writer, value_.r)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.Rgba)"
}
