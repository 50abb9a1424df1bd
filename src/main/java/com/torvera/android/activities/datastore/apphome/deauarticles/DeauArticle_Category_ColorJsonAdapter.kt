/*
 * Converts DeauArticle.Category.Color, which carries both a hex string and an rgba object, to and
 * from JSON. On read, both keys are required and non-null, unknown keys are skipped, and the
 * nested rgba object is delegated to the Rgba adapter Moshi supplies. The hex text is stored as
 * read, with no check that it agrees with the rgba values.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticle.Category.Color
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull

class DeauArticle_Category_ColorJsonAdapter(moshi: Moshi) : JsonAdapter<Color>() {

    /**
     * Index 0 is hex and index 1 is rgba. The branches in fromJson depend on this order.
     */
    private val options = JsonReader.Options.of(
        "hex",
        "rgba"
    )

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "hex")

    private val rgbaAdapter = moshi.adapter<Color.Rgba>(Color.Rgba::class.java, emptySet(), "rgba")

    /**
     * The capacity 48 is the exact length: 21 prefix characters, 26 for the type name and a
     * closing parenthesis.
     */
    override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("DeauArticle.Category.Color").append(')') }

    override fun fromJson(reader: JsonReader): Color {
        reader.beginObject()
        var hex: String? = null
        var rgba: Color.Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hex = stringAdapter.fromJson(reader) ?: throw unexpectedNull("hex", "hex", reader)
                1 -> rgba = rgbaAdapter.fromJson(reader) ?: throw unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"hex":"x","rgba":null} fails earlier, in the loop, as an unexpected null.
        // {"hex":"x"} reaches this point and fails as a missing rgba.
        return Color(
            hex = hex ?: throw missingProperty("hex", "hex", reader),
            rgba = rgba ?: throw missingProperty("rgba", "rgba", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: Color?) {
        // A null Color can only be written through nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("hex")
        stringAdapter.toJson(writer, value.hex)
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }
}
