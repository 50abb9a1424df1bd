/*
 * Converts a link button's text color between its model and a JSON object that holds one required
 * rgba value, which the Rgba adapter parses and writes. A null or missing rgba makes reading
 * throw, either while scanning the key or when the model is built. Other keys are ignored. The
 * output always has the single rgba key.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_LinkButton_TextColorJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor>() {
    private val options: JsonReader.Options = JsonReader.Options.of("rgba")

    /**
     * The Rgba adapter is looked up with no qualifier annotations, so any qualified Rgba adapter
     * is not chosen.
     */
    private val rgbaAdapter: JsonAdapter<TrendContents.Rgba> = moshi.adapter<TrendContents.Rgba>(TrendContents.Rgba::class.java,
            emptySet(), "rgba")

    public override fun fromJson(reader: JsonReader):
            TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor {
        reader.beginObject()
        var rgba: TrendContents.Rgba? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If rgba appears twice, the second value wins; a null at either position throws.
                0 -> rgba = rgbaAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("rgba", "rgba", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are passed over so that fields this model does not declare are
                    // tolerated.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"other":1} skips its only key and then throws here, naming rgba as
        // missing.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor(
            rgba = rgba ?: throw Util.missingProperty("rgba", "rgba", reader)
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor?):
            Unit {
        // Null input fails instead of producing JSON null; use nullSafe to allow null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("rgba")
        rgbaAdapter.toJson(writer, value_.rgba)
        writer.endObject()
    }

    public override fun toString(): String = buildString(112) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.LinkButton.TextColor").append(')') }
}
