/*
 * Converts the JSON object for a sent tsukurepo item's video to and from the nested Video model,
 * mapping snake_case keys to properties. Reading matches each key against the options table by
 * index and hands the value to one of five delegate adapters, which are obtained from the Moshi
 * instance at construction. The Video is built only after the whole object has been consumed.
 * Writing emits all nine keys in a fixed order. Every field is nullable, so a key missing from the
 * input stays null instead of causing an error.
 */
package com.torvera.android.activities.datastore.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video>() {
    /**
     * selectName returns a name's position in this list, so "thumbnail_count" yields 3. Reordering
     * these names means changing the matching branches in fromJson as well.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status",
            "play_count", "play_time", "thumbnail_count", "playable", "url_for_hls_playlist",
            "url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")

    /**
     * Shared by convert_status and the three URL fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "convertStatus")

    /**
     * Shared by play_count and thumbnail_count. javaObjectType asks for the boxed type, so a JSON
     * null can come back as null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "playCount")

    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "playable")

    /**
     * Types.newParameterizedType spells out List<String> because the element type cannot be passed
     * through List::class.java alone.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video").append(')') }

    /**
     * Starts with every property null and assigns only the keys that are present, so a JSON object
     * with no keys produces a Video whose fields are all null.
     */
    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video {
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
            when (reader.selectName(options)) {
                // If a key appears twice, the later value wins, because each branch simply
                // reassigns its variable.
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
                    // skipValue also steps over a nested object or array, which keeps the reader
                    // lined up on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No field is required here, so absent keys are passed to the constructor as null.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video(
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

    /**
     * A null Video is rejected outright, but null properties are still handed to their delegates.
     * Whether those keys appear in the output then depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, video: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, so reading and then writing
        // keeps the same names.
        writer.beginObject()
        writer.name("convert_status")
        nullableStringAdapter.toJson(writer, video.convertStatus)
        writer.name("play_count")
        nullableIntAdapter.toJson(writer, video.playCount)
        writer.name("play_time")
        nullableFloatAdapter.toJson(writer, video.playTime)
        writer.name("thumbnail_count")
        nullableIntAdapter.toJson(writer, video.thumbnailCount)
        writer.name("playable")
        nullableBooleanAdapter.toJson(writer, video.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, video.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, video.urlForMp4)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, video.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, video.thumbnailUrls)
        writer.endObject()
    }
}
