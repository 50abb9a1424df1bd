/*
 * Converts a Color to and from a JSON object with one required field, rgba, and hands that value
 * to an Rgba adapter obtained from Moshi. Reading walks the object's names, fills rgba when it
 * appears, skips any other name and builds Color only after the object closes. Writing emits the
 * rgba name and passes the value to the same delegate.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_ColorJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Color>() {
    /**
     * Option index 0 matches rgba, and selectName returns -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    private val rgbaAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Rgba> =
            moshi.adapter(TrendContents.TsukurepoPartyTsukurepos.Rgba::class.java, emptySet(),
                    "rgba")

    public override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Color {
        var rgba: TrendContents.TsukurepoPartyTsukurepos.Rgba? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for rgba fails at once instead of leaving the field unset;
                // if rgba appears twice, the last value wins.
                0 -> rgba = rgbaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing rgba key is reported only after the whole object is consumed; for example,
        // {"x":1} has x skipped and then fails here.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Color(
                rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Color?) {
        // Null input is rejected, so callers that need nulls wrap this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }

    public override fun toString(): String = buildString(107) { append("GeneratedJsonAdapter").append('(').append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Color").append(')') }
}
