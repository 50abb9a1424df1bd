/*
 * Wraps one required Rgba value under the key rgba, in both directions. fromJson hands the nested
 * object to the Rgba adapter that Moshi resolves and skips other keys. It throws if rgba is null
 * or never appears. For example {"rgba":{"a":1.0,"b":0,"g":128,"r":255}} gives an IndicatorColor
 * whose rgba has r 255, g 128, b 0 and a 1.0.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.Rgba
import com.torvera.android.activities.datastore.apphome.trendcontents.TrendContents.TrendIdeaCarousel3.Body.Appearances.IndicatorColor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_TrendIdeaCarousel3_Body_Appearances_IndicatorColorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IndicatorColor>() {
    private val options = JsonReader.Options.of("rgba")

    private val rgbaAdapter: JsonAdapter<Rgba> = moshi.adapter(Rgba::class.java, emptySet(), "rgba")

    override fun fromJson(reader: JsonReader): IndicatorColor {
        reader.beginObject()
        var rgba: Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return IndicatorColor(
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: IndicatorColor?) {
        // A null value is refused before anything is written, so no half-written object is left in
        // the writer.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TrendIdeaCarousel3.Body.Appearances.IndicatorColor)"
}
