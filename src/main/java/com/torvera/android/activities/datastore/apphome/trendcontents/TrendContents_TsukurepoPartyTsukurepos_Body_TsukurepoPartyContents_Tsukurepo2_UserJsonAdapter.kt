/*
 * Reads and writes the User object nested in the party contents, which has a required numeric "id"
 * and an optional "media" object. Decoding of "media" is handed to the Media adapter obtained from
 * Moshi. Keys may arrive in any order and unknown ones are skipped. Values are held in local
 * variables until endObject, so the User is built only from a fully read object, and toJson writes
 * id before media.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_Tsukurepo2_UserJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "media")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableMediaAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media?> = moshi.adapter(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media::class.java, emptySet(), "media")

    override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User {
        reader.beginObject()
        var id: Long? = null
        var media: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User.Media? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null result from the long adapter is rejected, so "id":null throws here
                // instead of falling through to the missing-key check after the loop.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader,
                )
                // There is no null check here: "media":null and an absent "media" key both leave
                // media null, and the User is built with it.
                1 -> media = nullableMediaAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User(
            id = id ?: throw Util.missingProperty(
                "id",
                "id",
                reader,
            ),
            media = media,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User?) {
        // Null is refused here; callers that may hold null go through nullSafe(), which handles
        // null before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.endObject()
    }

    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.User").append(')')
    }
}
