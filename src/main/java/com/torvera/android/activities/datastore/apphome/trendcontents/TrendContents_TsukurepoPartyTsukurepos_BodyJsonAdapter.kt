/*
 * Converts a TsukurepoPartyTsukurepos.Body to and from a JSON object with one required key,
 * "tsukurepo_party_contents", whose value is parsed by the TsukurepoPartyContents adapter obtained
 * from Moshi. fromJson ignores other keys and builds the body only after the object closes, and
 * toJson writes that single key.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class TrendContents_TsukurepoPartyTsukurepos_BodyJsonAdapter(moshi: Moshi): JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body>() {
    override fun toString(): String = "GeneratedJsonAdapter(TrendContents.TsukurepoPartyTsukurepos.Body)"

    private val options: JsonReader.Options = JsonReader.Options.of("tsukurepo_party_contents")

    private val tsukurepoPartyContentsAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents> = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents::class.java, emptySet(), "tsukurepoPartyContents")

    override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body {
        var tsukurepoPartyContents: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    tsukurepoPartyContents = tsukurepoPartyContentsAdapter.fromJson(reader)
                    // The error names both the Kotlin property tsukurepoPartyContents and the JSON
                    // key tsukurepo_party_contents, since the two spellings differ.
                    tsukurepoPartyContents ?: throw unexpectedNull("tsukurepoPartyContents",
                            "tsukurepo_party_contents", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Thrown when the key never appeared, for example on {} or {"other": 1}.
        return TrendContents.TsukurepoPartyTsukurepos.Body(tsukurepoPartyContents = tsukurepoPartyContents ?: throw missingProperty("tsukurepoPartyContents", "tsukurepo_party_contents", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrendContents.TsukurepoPartyTsukurepos.Body?) {
        // A null body cannot be written directly; wrapping this adapter with nullSafe lets a null
        // be written as JSON null.
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("tsukurepo_party_contents")
        tsukurepoPartyContentsAdapter.toJson(writer, value.tsukurepoPartyContents)
        writer.endObject()
    }
}
