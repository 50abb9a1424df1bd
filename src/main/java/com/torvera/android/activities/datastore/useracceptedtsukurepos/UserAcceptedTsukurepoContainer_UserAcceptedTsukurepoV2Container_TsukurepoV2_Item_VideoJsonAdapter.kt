/*
 * Converts a Video object to and from JSON, where every one of the nine members may be missing or
 * null. The options table gives each key an index, and the when branches use those indexes. Each
 * branch stores the decoded value in its local holder. The constructor then takes the holders as
 * they are, with no required-property checks. The adapters are shared between fields of the same
 * type, so adding a field of an existing type needs only a new option and branch.
 */
package com.torvera.android.activities.datastore.useracceptedtsukurepos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class UserAcceptedTsukurepoContainer_UserAcceptedTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) :
        JsonAdapter<UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video>() {

    /**
     * The position of each key here is the number matched in fromJson. Inserting a key in the
     * middle shifts every later branch, so new keys belong at the end or the branches must be
     * renumbered.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count", "play_time", "thumbnail_count",
            "playable", "url_for_hls_playlist", "url_for_mp4", "url_for_mp4_normal", "thumbnail_urls")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "convertStatus")
    /**
     * Boxed Int keeps JSON null apart from zero. The same adapter serves both play_count and
     * thumbnail_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "playCount")
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")
    /**
     * Types.newParameterizedType builds List<String>, so Moshi looks up a list adapter whose
     * elements are read as strings rather than a raw List.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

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
            when (reader.selectName(options)) {
                // No branch throws on null: a JSON null, or a key that never appears, both leave
                // the holder at null.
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
                    // This keeps the reader aligned when the payload carries keys not listed in
                    // options.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"play_count":3,"playable":true} gives a Video with playCount 3, playable true
        // and the other seven members null.
        return UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video(convertStatus = convertStatus,
                playCount = playCount, playTime = playTime, thumbnailCount = thumbnailCount, playable = playable,
                urlForHlsPlaylist = urlForHlsPlaylist, urlForMp4 = urlForMp4, urlForMp4Normal = urlForMp4Normal,
                thumbnailUrls = thumbnailUrls)
    }

    override fun toJson(writer: JsonWriter, value: UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video?) {
        // A null Video is refused. Nullable use needs a nullSafe wrapper.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // All nine names are written in the same order as the options. A null member is dropped
        // from output or written as null, depending on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("convert_status")
        nullableStringAdapter.toJson(writer, value.convertStatus)
        writer.name("play_count")
        nullableIntAdapter.toJson(writer, value.playCount)
        writer.name("play_time")
        nullableFloatAdapter.toJson(writer, value.playTime)
        writer.name("thumbnail_count")
        nullableIntAdapter.toJson(writer, value.thumbnailCount)
        writer.name("playable")
        nullableBooleanAdapter.toJson(writer, value.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value.urlForMp4)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(UserAcceptedTsukurepoContainer.UserAcceptedTsukurepoV2Container.TsukurepoV2.Item.Video)"
}
