/*
 * Maps a JSON object with a single required string key "custom" to the Media value nested in User,
 * and back again. fromJson scans all keys, skips any it does not know and keeps the last "custom"
 * string. It fails if that key is absent or null. toJson writes exactly that one key, so unknown
 * input keys are lost on a round trip.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_Tsukurepo2_User_MediaJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media>() {
    private val options: JsonReader.Options = JsonReader.Options.of("custom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "custom")

    override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media {
        reader.beginObject()
        var custom: String? = null
        while (reader.hasNext()) {
            // selectName returns 0 for "custom" because it is the first name in options; every
            // other key gives -1.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> custom = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "custom",
                    "custom",
                    reader,
                )
            }
        }
        reader.endObject()
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media(
            custom = custom ?: throw Util.missingProperty(
                "custom",
                "custom",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter.toJson(writer, value_.custom)
        writer.endObject()
    }

    override fun toString(): String = buildString(71) {
        append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media").append(')')
    }
}
