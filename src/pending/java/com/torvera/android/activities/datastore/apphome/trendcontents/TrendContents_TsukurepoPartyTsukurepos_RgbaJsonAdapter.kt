/*
 * Converts an Rgba to and from a JSON object with four required fields: a as a double, and b, g
 * and r as ints. Reading matches names by option index in any order, skips unknown names and
 * builds the object only after the object closes. Writing emits a, b, g and r in that order
 * through the same two primitive delegates.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrendContents_TsukurepoPartyTsukurepos_RgbaJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Rgba>() {
    /**
     * Indices follow this list, so 0 is a, 1 is b, 2 is g and 3 is r, and the when branches depend
     * on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "g", "r")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
            emptySet(), "a")

    /**
     * This one int adapter reads and writes b, g and r alike.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "b")

    public override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Rgba {
        var a: Double? = null
        var b: Int? = null
        var g: Int? = null
        var r: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
                // Each int field fails on an explicit null, and a non-integral value such as 1.5
                // fails inside the int adapter.
                1 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                2 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
                3 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"r":1,"g":2,"b":3} the loop succeeds but a is still null, so construction throws
        // missingProperty for a before b, g or r are checked.
        return TrendContents.TsukurepoPartyTsukurepos.Rgba(
                a = a ?: throw Util.missingProperty("a", "a", reader),
                b = b ?: throw Util.missingProperty("b", "b", reader),
                g = g ?: throw Util.missingProperty("g", "g", reader),
                r = r ?: throw Util.missingProperty("r", "r", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Rgba?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    public override fun toString(): String = buildString(65) { append("GeneratedJsonAdapter").append('(').append("TrendContents.TsukurepoPartyTsukurepos.Rgba").append(')') }
}
