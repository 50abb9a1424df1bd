/*
 * Converts a tsukurepo item between JSON and its model, in which item_type is a required string
 * and media and video are optional objects. Reading leaves media and video null when they are
 * absent or null, but it rejects a null item_type at once and an absent one after the object ends.
 * Writing always emits all three keys and passes a null media or video to its nullable adapter.
 * Media uses the TrendContents.Media adapter, while video has its own nested type.
 */
package com.torvera.android.activities.datastore.apphome.trendcontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TrendContents_TsukurepoPartyTsukurepos_Body_TsukurepoPartyContents_Tsukurepo2_ItemJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item>() {
    private val options: JsonReader.Options = JsonReader.Options.of("item_type", "media", "video")

    /**
     * The lookup is labeled with the Kotlin name itemType, while the JSON key remains item_type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "itemType")

    /**
     * Because this adapter is nullable, a JSON null for media is accepted and stored as null.
     */
    private val nullableMediaAdapter: JsonAdapter<TrendContents.Media?> =
            moshi.adapter<TrendContents.Media?>(TrendContents.Media::class.java, emptySet(), "media")

    private val nullableVideoAdapter: JsonAdapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video?>
            = moshi.adapter<TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video?>(TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video::class.java,
        emptySet(), "video")

    public override fun fromJson(reader: JsonReader):
            TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item {
        reader.beginObject()
        var itemType: String? = null
        var media: TrendContents.Media? = null
        var video: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item.Video? =
                null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // item_type is stored as any string. Nothing here checks it against which of media
                // or video is present, so an item with an arbitrary type and only media still
                // parses.
                0 -> itemType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemType",
                        "item_type", reader)
                // An explicit null and an absent key both leave media null, and a repeated key
                // keeps the last value.
                1 -> media = nullableMediaAdapter.fromJson(reader)
                2 -> video = nullableVideoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is skipped too, so the reader stays positioned on the next
                    // name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only itemType can fail here. For example, an object holding only media throws with
        // itemType reported as missing.
        return TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item(
            itemType = itemType ?: throw Util.missingProperty("itemType", "item_type", reader),
            media = media,
            video = video
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item?): Unit {
        // A null item is rejected instead of written; nullSafe is required for nullable values.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in a fixed order, the same order as in options.
        writer.name("item_type")
        stringAdapter.toJson(writer, value_.itemType)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        writer.name("video")
        nullableVideoAdapter.toJson(writer, value_.video)
        writer.endObject()
    }

    /**
     * The 107 only presizes the builder; the string names the nested Item model.
     */
    public override fun toString(): String = buildString(107) {
            append("GeneratedJsonAdapter(").append("TrendContents.TsukurepoPartyTsukurepos.Body.TsukurepoPartyContents.Tsukurepo2.Item").append(')') }
}
