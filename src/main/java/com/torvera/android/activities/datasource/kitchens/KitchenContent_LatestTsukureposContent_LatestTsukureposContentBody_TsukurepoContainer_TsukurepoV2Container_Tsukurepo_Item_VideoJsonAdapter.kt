/*
 * Converts between JSON objects with nine snake_case keys and the nested Video value, and every
 * key is required. The options table gives each key an index, and the when-branches in fromJson
 * use the same numbering. Five delegate adapters are obtained once from the Moshi instance, and
 * both directions share them; the string and int adapters each serve more than one field. fromJson
 * gathers values into nullable locals and builds the Video only after the whole object is read, so
 * an absent or null key ends in an exception instead of a partial value.
 */
package com.torvera.android.activities.datasource.kitchens

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class KitchenContent_LatestTsukureposContent_LatestTsukureposContentBody_TsukurepoContainer_TsukurepoV2Container_Tsukurepo_Item_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video>() {
    /**
     * A key's position in this list is the number selectName returns, so 0 is convert_status and 8
     * is thumbnail_urls; reordering these names without renumbering the branches in fromJson sends
     * values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "convert_status",
            "play_count",
            "play_time",
            "thumbnail_count",
            "playable",
            "url_for_hls_playlist",
            "url_for_mp4",
            "url_for_mp4_normal",
            "thumbnail_urls"
        )
    /**
     * All four string fields share this adapter; the trailing name only labels the property if
     * Moshi reports a lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "convertStatus")
    /**
     * play_count and thumbnail_count both use this adapter; javaPrimitiveType asks for the
     * primitive int adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "playCount")
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "playTime")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "playable")
    /**
     * The List<String> type is built at runtime because a Class object alone cannot carry the
     * element type.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "thumbnailUrls"
        )

    override fun fromJson(reader: JsonReader): KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video {
        reader.beginObject()

        // Null means the key has not been seen yet, and the checks at construction depend on that.
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null

        // Keys may arrive in any order, and a repeated key overwrites the earlier value, so
        // {"play_count":1,"play_count":5} gives playCount 5.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null raises an exception that names both the Kotlin property and the JSON
                // key, so null never reaches the local.
                0 -> convertStatus = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("convertStatus", "convert_status", reader)
                1 -> playCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playCount", "play_count", reader)
                2 -> playTime = floatAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playTime", "play_time", reader)
                3 -> thumbnailCount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailCount", "thumbnail_count", reader)
                4 -> playable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("playable", "playable", reader)
                5 -> urlForHlsPlaylist = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlForHlsPlaylist", "url_for_hls_playlist", reader)
                6 -> urlForMp4 = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlForMp4", "url_for_mp4", reader)
                7 -> urlForMp4Normal = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("urlForMp4Normal", "url_for_mp4_normal", reader)
                8 -> thumbnailUrls = listOfStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("thumbnailUrls", "thumbnail_urls", reader)
                -1 -> {
                    // selectName returns -1 and leaves an unknown name unread, so both the name
                    // and its whole value, nested or not, must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A local that is still null means its key never appeared; the first such field in
        // argument order is reported, so an object missing both play_time and playable fails on
        // playTime.
        return KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video(
            convertStatus = convertStatus
                ?: throw Util.missingProperty("convertStatus", "convert_status", reader),
            playCount = playCount
                ?: throw Util.missingProperty("playCount", "play_count", reader),
            playTime = playTime
                ?: throw Util.missingProperty("playTime", "play_time", reader),
            thumbnailCount = thumbnailCount
                ?: throw Util.missingProperty("thumbnailCount", "thumbnail_count", reader),
            playable = playable
                ?: throw Util.missingProperty("playable", "playable", reader),
            urlForHlsPlaylist = urlForHlsPlaylist
                ?: throw Util.missingProperty("urlForHlsPlaylist", "url_for_hls_playlist", reader),
            urlForMp4 = urlForMp4
                ?: throw Util.missingProperty("urlForMp4", "url_for_mp4", reader),
            urlForMp4Normal = urlForMp4Normal
                ?: throw Util.missingProperty("urlForMp4Normal", "url_for_mp4_normal", reader),
            thumbnailUrls = thumbnailUrls
                ?: throw Util.missingProperty("thumbnailUrls", "thumbnail_urls", reader)
        )
    }

    /**
     * Every call writes all nine keys in the same order as the options table, and each name is
     * followed at once by its value.
     */
    override fun toJson(
        writer: JsonWriter,
        value: KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video?
    ) {
        // A null Video is rejected instead of being written as JSON null; callers who need that
        // must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convert_status")
        stringAdapter.toJson(writer, value.convertStatus)
        writer.name("play_count")
        intAdapter.toJson(writer, value.playCount)
        writer.name("play_time")
        floatAdapter.toJson(writer, value.playTime)
        writer.name("thumbnail_count")
        intAdapter.toJson(writer, value.thumbnailCount)
        writer.name("playable")
        booleanAdapter.toJson(writer, value.playable)
        writer.name("url_for_hls_playlist")
        stringAdapter.toJson(writer, value.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        stringAdapter.toJson(writer, value.urlForMp4)
        writer.name("url_for_mp4_normal")
        stringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("thumbnail_urls")
        listOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }

    /**
     * The capacity argument only sizes the buffer and does not change the text.
     */
    override fun toString(): String =
        buildString(capacity = 149) {
            append("GeneratedJsonAdapter(")
            append("KitchenContent.LatestTsukureposContent.LatestTsukureposContentBody.TsukurepoContainer.TsukurepoV2Container.Tsukurepo.Item.Video")
            append(')')
        }
}
