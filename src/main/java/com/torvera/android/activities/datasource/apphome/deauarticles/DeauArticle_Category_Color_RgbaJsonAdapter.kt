/*
 * Converts the Rgba colour value to and from a JSON object with integer keys "r", "g", "b" and
 * "a". fromJson stores each key in a nullable local as it appears, so key order does not matter,
 * and builds the value only after the whole object is read. toJson writes the four keys back in a
 * fixed order. Both directions share one Int adapter taken from the Moshi instance at
 * construction.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeauArticle_Category_Color_RgbaJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Category.Color.Rgba>() {
    /**
     * The position of each name here is the index selectName returns, so 0 to 3 must stay aligned
     * with the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("r", "g", "b", "a")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "r")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("DeauArticle.Category.Color.Rgba").append(')') }

    override fun fromJson(reader: JsonReader): DeauArticle.Category.Color.Rgba {
        var r: Int? = null
        var g: Int? = null
        var b: Int? = null
        var a: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null for any channel fails at once rather than being treated as absent.
                0 -> r = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("r", "r", reader)
                1 -> g = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("g", "g", reader)
                2 -> b = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("b", "b", reader)
                3 -> a = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("a", "a", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the object fails here after endObject; for example
        // {"r":1,"g":2,"b":3} throws for "a".
        return DeauArticle.Category.Color.Rgba(
            r = r ?: throw Util.missingProperty("r", "r", reader),
            g = g ?: throw Util.missingProperty("g", "g", reader),
            b = b ?: throw Util.missingProperty("b", "b", reader),
            alpha = a ?: throw Util.missingProperty("a", "a", reader))
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Category.Color.Rgba?) {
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
        // The JSON key stays "a" while the Kotlin property is alpha, which mirrors the mapping in
        // fromJson.
        writer.name("a")
        intAdapter.toJson(writer, value.alpha)
        writer.endObject()
    }
}
