/*
 * Handles a border color as a one-key JSON object, {"rgba": ...}, by delegating the inner value to
 * the Rgba adapter in both directions. While reading, unknown keys are skipped and a duplicate
 * rgba replaces the earlier one. rgba must be present and non-null, or reading throws. When
 * writing, exactly one key is always emitted.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_LinkButton_BorderColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    /**
     * This adapter is resolved from the Moshi instance given to the constructor and is shared by
     * every call.
     */
    private val rgbaAdapter: JsonAdapter<TrendContents.Rgba> = moshi.adapter<TrendContents.Rgba>(TrendContents.Rgba::class.java,
            emptySet(), "rgba")

    public override fun fromJson(reader: JsonReader):
            TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor {
        reader.beginObject()
        var rgba: TrendContents.Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error carries both the Kotlin name and the JSON name, which here are both
                // rgba.
                0 -> rgba = rgbaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without this skip, an unknown key's value would be read as the next name and
                    // the parse would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is detected only here, after the whole object has been consumed.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor(
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor?):
            Unit {
        // A null value is not written as JSON null; callers need a nullSafe wrapper for that.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }

    public override fun toString(): String = buildString(115) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BorderColor").append(')') }
}
