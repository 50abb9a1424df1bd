/*
 * Reads and writes a link button's background color as a JSON object whose only recognized key is
 * rgba, and hands that value to the Rgba adapter. fromJson scans the object, keeps the last rgba
 * it sees and skips every other key, then builds the model after the closing brace. toJson writes
 * the single key back. The Rgba adapter is looked up once, when this adapter is constructed.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_LinkButton_BackgroundColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    /**
     * The trailing rgba is the property name Moshi puts in its error message if it cannot find an
     * adapter for Rgba.
     */
    private val rgbaAdapter: JsonAdapter<TrendContents.Rgba> = moshi.adapter<TrendContents.Rgba>(TrendContents.Rgba::class.java,
            emptySet(), "rgba")

    public override fun fromJson(reader: JsonReader):
            TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor {
        reader.beginObject()
        var rgba: TrendContents.Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit "rgba": null throws immediately instead of leaving the field unset.
                0 -> rgba = rgbaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its value lets an object with unrecognized keys
                    // still parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with rgba still null, and it fails as a missing
        // property.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor(
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor?):
            Unit {
        // A null input is rejected; wrap this adapter with nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }

    public override fun toString(): String = buildString(119) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.BackgroundColor").append(')') }
}
