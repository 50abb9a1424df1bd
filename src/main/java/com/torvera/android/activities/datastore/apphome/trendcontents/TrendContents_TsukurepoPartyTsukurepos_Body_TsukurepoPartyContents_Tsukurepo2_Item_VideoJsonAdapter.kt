/*
 * Converts between a JSON object holding a "thumbnail_urls" string array and the Video value. The
 * array itself is handed to a list adapter that is obtained from the Moshi instance at
 * construction. fromJson walks the object's keys once, keeps the last array it sees, and builds
 * the Video only after endObject. toJson writes that one key back. Unknown keys are skipped, so
 * extra fields in the input do not cause a failure.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_Tsukurepo2_Item_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video>() {
    /**
     * selectName returns the position of a name in this list, so "thumbnail_urls" maps to branch 0
     * below and any other key maps to -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("thumbnail_urls")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun fromJson(reader: JsonReader): TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video {
        reader.beginObject()
        var thumbnailUrls: List<String>? = null
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value:
            // {"thumbnail_urls":["a"],"thumbnail_urls":["b"]} ends with ["b"].
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here with unexpectedNull, while an absent key is caught
                // later by missingProperty, so {} and {"thumbnail_urls":null} raise different
                // errors.
                0 -> thumbnailUrls = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                    "thumbnailUrls",
                    "thumbnail_urls",
                    reader,
                )
            }
        }
        reader.endObject()
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video(
            thumbnailUrls = thumbnailUrls
                ?: throw Util.missingProperty(
                "thumbnailUrls",
                "thumbnail_urls",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("thumbnail_urls")
        listOfStringAdapter.toJson(writer, value_.thumbnailUrls)
        writer.endObject()
    }

    override fun toString(): String = buildString(88) {
        append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video").append(')')
    }
}
