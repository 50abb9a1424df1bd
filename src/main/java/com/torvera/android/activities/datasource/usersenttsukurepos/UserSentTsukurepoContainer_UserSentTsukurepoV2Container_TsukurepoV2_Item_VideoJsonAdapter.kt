/*
 * Converts the Video model to and from a JSON object with nine optional keys. Every key is read
 * with a nullable adapter and there are no presence or null checks, so {} yields a Video with all
 * nine fields null. The adapters are shared by value type: one String adapter serves the four
 * string keys, and one Int adapter serves both count keys. toJson writes all nine keys in a fixed
 * order, null or not.
 */
package com.torvera.android.activities.datasource.usersenttsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserSentTsukurepoContainer_UserSentTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) :
    JsonAdapter<UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video>() {

    /**
     * The index in this list is the when branch below. For example, "playable" is at index 4 and
     * "thumbnail_urls" at index 8, so inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count", "play_time", "thumbnail_count", "playable", "url_for_hls_playlist", "url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")

    /**
     * This one adapter reads convert_status, url_for_hls_playlist, url_for_mp4 and
     * url_for_mp4_normal; the label convertStatus names only the first of these.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "convertStatus")

    /**
     * Int::class.javaObjectType requests the boxed Integer type so that the adapter can return
     * null; it serves both play_count and thumbnail_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "playCount")

    /**
     * The boxed Float lets a missing or null play_time stay null, not default to 0.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

    /**
     * Types.newParameterizedType builds the runtime type List<String>, so the thumbnail_urls
     * elements are read as strings and not as untyped values.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun fromJson(reader: JsonReader): UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video {
        reader.beginObject()
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Float? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave the slot null, so the resulting Video
                // cannot tell the two cases apart.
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
                    // Unknown keys are skipped together with their values, so new server fields do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every argument is passed as read, with no missingProperty checks, unlike the required
        // fields of Item.
        return UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video(convertStatus = convertStatus,
                playCount = playCount, playTime = playTime, thumbnailCount = thumbnailCount, playable = playable, urlForHlsPlaylist = urlForHlsPlaylist, urlForMp4 = urlForMp4,
                urlForMp4Normal = urlForMp4Normal, thumbnailUrls = thumbnailUrls)
    }

    override fun toJson(writer: JsonWriter, value_: UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convert_status")
        // Null fields are still handed to the nullable adapters, and each key name is written
        // before its value.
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

    /**
     * The capacity of 100 equals the result length: 21 + 78 + 1 characters.
     */
    override fun toString(): String = buildString(100) {
        append("GeneratedJsonAdapter(").append("UserSentTsukurepoContainer.UserSentTsukurepoV2Container.TsukurepoV2.Item.Video").append(')')
    }
}
