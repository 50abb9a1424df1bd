/*
 * Converts a Video JSON object to and from the Video type, where all nine fields are optional.
 * Reading matches each name against the options table. It routes each value to one of five
 * adapters, which fields of the same type share: the string adapter serves the status and all
 * three URLs, and the Int adapter serves both counts. A key that is absent or null leaves its
 * field null. Writing emits every name in the table's order, each through the same adapter used
 * for reading.
 */
package com.torvera.android.activities.datasource.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video>() {
    /**
     * A name's position here is the number its when branch in fromJson matches. Inserting or
     * reordering names without renumbering those branches would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status",
    "play_count",
    "play_time",
    "thumbnail_count",
    "playable",
    "url_for_hls_playlist",
    "url_for_mp4",
    "url_for_mp4_normal",
    "thumbnail_urls")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "convertStatus")

    /**
     * Uses the boxed Integer type so the adapter can yield null for a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "playCount")

    /**
     * Uses the boxed Float type so play_time can be null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter<Float?>(Float::class.javaObjectType, emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "playable")

    /**
     * The parameterized List<String> type gives the adapter the element type that erasure would
     * otherwise hide.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun toString(): String = buildString(108) {
        append("GeneratedJsonAdapter(").append("UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video").append(')')
    }

    override fun fromJson(reader: JsonReader): UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video {
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown name returns -1. Both the name and its whole value, even a nested object,
            // are skipped, so extra fields do not break parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    convertStatus = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    // For example, {"play_count": null} leaves playCount null, the same as an
                    // absent key. A repeated key keeps its last value.
                    playCount = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    playTime = nullableFloatAdapter.fromJson(reader)
                }
                3 -> {
                    thumbnailCount = nullableIntAdapter.fromJson(reader)
                }
                4 -> {
                    playable = nullableBooleanAdapter.fromJson(reader)
                }
                5 -> {
                    urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                }
                6 -> {
                    urlForMp4 = nullableStringAdapter.fromJson(reader)
                }
                7 -> {
                    urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                }
                8 -> {
                    thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Unlike Media, no field is checked for presence, so an empty object {} yields a Video
        // whose fields are all null.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video(
        convertStatus = convertStatus,
        playCount = playCount,
        playTime = playTime,
        thumbnailCount = thumbnailCount,
        playable = playable,
        urlForHlsPlaylist = urlForHlsPlaylist,
        urlForMp4 = urlForMp4,
        urlForMp4Normal = urlForMp4Normal,
        thumbnailUrls = thumbnailUrls
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        // The adapter cannot write a null Video itself. Callers must wrap it with nullSafe()
        // first.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convert_status")
        nullableStringAdapter.toJson(writer, value_.convertStatus)
        writer.name("play_count")
        nullableIntAdapter.toJson(writer, value_.playCount)
        writer.name("play_time")
        nullableFloatAdapter.toJson(writer, value_.playTime)
        writer.name("thumbnail_count")
        nullableIntAdapter.toJson(writer, value_.thumbnailCount)
        writer.name("playable")
        nullableBooleanAdapter.toJson(writer, value_.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value_.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value_.urlForMp4)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value_.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value_.thumbnailUrls)
        writer.endObject()
    }
}
