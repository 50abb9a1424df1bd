/*
 * Maps the video part of a tsukurepo item to and from a JSON object with nine snake_case keys.
 * Every field is optional: a missing key or an explicit JSON null leaves the Kotlin property null,
 * so reading fails only on malformed values, never on absent data. Five adapters from the Moshi
 * instance cover the field types, and several keys share one adapter; for example, convert_status
 * and the three URL keys all use the string adapter. toJson passes all nine keys to the writer in
 * the same order as the options list.
 */
package com.torvera.android.activities.datasource.recipestsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video>() {

    /**
     * The position of each name in this list is the index that the when branches in fromJson match
     * on. Reordering the list without renumbering those branches would put values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("convert_status", "play_count", "play_time", "thumbnail_count",
            "playable", "url_for_hls_playlist", "url_for_mp4", "url_for_mp4_normal",
            "thumbnail_urls")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "convertStatus")

    /**
     * The boxed Integer type lets a JSON null become a Kotlin null instead of failing. play_count
     * and thumbnail_count both read through this one adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "playCount")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

    /**
     * The List<String> type is built at runtime because a Java class object alone cannot carry the
     * element type.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "thumbnailUrls")

    override fun fromJson(reader: JsonReader): RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video {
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
            // A key seen twice keeps its last value. Index -1 covers every key not in options.
            when (reader.selectName(options)) {
                0 -> convertStatus = nullableStringAdapter.fromJson(reader)

                1 -> playCount = nullableIntAdapter.fromJson(reader)

                2 -> playTime = nullableFloatAdapter.fromJson(reader)

                3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)

                4 -> playable = nullableBooleanAdapter.fromJson(reader)

                5 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)

                6 -> urlForMp4 = nullableStringAdapter.fromJson(reader)

                7 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)

                8 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name must be skipped before the value so that the reader is positioned
                    // at the next name when hasNext is called again.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No property is checked for presence, so an empty object {} yields a Video whose nine
        // properties are all null.
        return RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video(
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

    override fun toJson(writer: JsonWriter, value_: RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters. Whether the name and a null then
        // appear in the output depends on the writer's serializeNulls setting.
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

    override fun toString(): String = buildString(96) {
            append("GeneratedJsonAdapter(").append("RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video").append(')')
        }
}
