/*
 * Reads and writes TrendContents.Color as a JSON object holding one required nested object, rgba.
 * Decoding of that object is delegated to the Rgba adapter obtained from moshi. Unknown keys are
 * skipped, while a null or absent rgba raises a Moshi data error.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_ColorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrendContents.Color>() {

    private val options: JsonReader.Options =
            JsonReader.Options.of("rgba")

    /**
     * Looked up from moshi, so the nested rgba object is parsed by whatever adapter that instance
     * has registered for Rgba.
     */
    private val rgbaAdapter: JsonAdapter<TrendContents.Rgba> = moshi.adapter<TrendContents.Rgba>(TrendContents.Rgba::class.java, emptySet(), "rgba")

    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.Color)"

    override fun fromJson(reader: JsonReader): TrendContents.Color {
        var rgba: TrendContents.Rgba? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null rgba fails at once; a malformed nested object fails inside
                // rgbaAdapter.
                0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba", reader)
            }
        }
        reader.endObject()
        // Checked only after the object is closed, so {} fails with missingProperty naming rgba.
        return rgba?.let {
            TrendContents.Color(
                rgba = it
            )
        } ?: throw Util.missingProperty("rgba", "rgba", reader)
    }

    /**
     * Null values are rejected; the nested rgba is written through the same delegated adapter.
     */
    override fun toJson(writer: JsonWriter, value: TrendContents.Color?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value.rgba)
        writer.endObject()
    }
}
