/*
 * Converts a color made of four channels between JSON and Rgba. Alpha (a) is parsed as a Double,
 * while b, g and r share one Int adapter. Keys may arrive in any order and unknown keys are
 * skipped. All four are required and non-null, and the first one missing, checked in the order a,
 * b, g, r, is the one reported. Writing emits the keys in the order a, b, g, r.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.torvera.android.activities.datastore.recipessearch.SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.Rgba
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResult_SearchResultsRelatedCards_RelatedCard_TsukurepoPartyHashtagColor_RgbaJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Rgba>() {
    /**
     * These names are in alphabetical order, which fixes the branch indexes: 0=a, 1=b, 2=g, 3=r.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("a", "b", "g", "r")

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
        Double::class.javaPrimitiveType!!,
        emptySet(), "a"
    )

    /**
     * One Int adapter serves b, g and r. A fractional value such as 12.5 in any of them makes the
     * read fail, whereas a accepts it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(),
        "b"
    )

    override fun fromJson(reader: JsonReader): Rgba {
        var a: Double? = null
        var b: Int? = null
        var g: Int? = null
        var r: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> a = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "a", "a", reader
                )

                1 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "b", "b", reader
                )

                // Each channel is stored as read. No range such as 0–255 is checked here, so
                // values like -3 or 300 pass through.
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
        // For example, {"r":255,"g":128,"b":0,"a":0.5} becomes Rgba(a=0.5, b=0, g=128, r=255).
        // Constructor arguments follow a, b, g, r, not the JSON order.
        return Rgba(
            a ?: throw Util.missingProperty("a", "a", reader),
            b ?: throw Util.missingProperty("b", "b", reader),
            g ?: throw Util.missingProperty("g", "g", reader),
            r ?: throw Util.missingProperty("r", "r", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: Rgba?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writing that example back yields {"a":0.5,"b":0,"g":128,"r":255}. The input key order is
        // not kept.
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

    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(")
        append("SearchResult.SearchResultsRelatedCards.RelatedCard.TsukurepoPartyHashtagColor.Rgba")
        append(')')
    }
}
