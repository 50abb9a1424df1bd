/*
 * Maps DeauArticle.Category.Color.Rgba to and from a JSON object with four integer channels r, g,
 * b and a. One int adapter reads and writes all four channels. Every channel must be present and
 * non-null, unknown keys are skipped, and keys may arrive in any order.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticle.Category.Color
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DeauArticle_Category_Color_RgbaJsonAdapter(moshi: Moshi) : JsonAdapter<Color.Rgba>() {

    private val options = JsonReader.Options.of(
        "r",
        "g",
        "b",
        "a"
    )

    /**
     * The adapter is looked up under the name r but is shared by g, b and a, since all four are
     * plain Int values. No range is enforced, so values such as -1 or 300 are kept as read.
     */
    private val intAdapter = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "r")

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("DeauArticle.Category.Color.Rgba").append(')') }

    override fun fromJson(reader: JsonReader): Color.Rgba {
        reader.beginObject()
        var r: Int? = null
        var g: Int? = null
        var b: Int? = null
        var a: Int? = null
        // For example, {"a":1,"r":255,"g":128,"b":0,"alpha":5} gives r=255, g=128, b=0 and a=1.
        // The key alpha is not in options, so it yields -1 and is skipped. If r appeared twice,
        // the later value would win.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> r = intAdapter.fromJson(reader) ?: throw unexpectedNull("r", "r", reader)
                1 -> g = intAdapter.fromJson(reader) ?: throw unexpectedNull("g", "g", reader)
                2 -> b = intAdapter.fromJson(reader) ?: throw unexpectedNull("b", "b", reader)
                3 -> a = intAdapter.fromJson(reader) ?: throw unexpectedNull("a", "a", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any channel never seen in the loop is still null here and raises a missing-property
        // error naming that channel.
        return Color.Rgba(
            r = r ?: throw missingProperty("r", "r", reader),
            g = g ?: throw missingProperty("g", "g", reader),
            b = b ?: throw missingProperty("b", "b", reader),
            a = a ?: throw missingProperty("a", "a", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Color.Rgba?) {
        // Writing a null Rgba requires the nullSafe() wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("r")
        // Channels are always written in r, g, b, a order, whatever order they were read in.
        intAdapter.toJson(writer, value.r)
        writer.name("g")
        intAdapter.toJson(writer, value.g)
        writer.name("b")
        intAdapter.toJson(writer, value.b)
        writer.name("a")
        intAdapter.toJson(writer, value.a)
        writer.endObject()
    }
}
