/*
 * Converts an item's video block between JSON and TsukurepoV2.Item.Video. All nine properties are
 * optional. fromJson reads each key that appears through a nullable adapter and leaves every
 * absent or null key null, so it never raises a missing or null error of its own. toJson writes
 * all nine keys in options order, passing nulls to the nested adapters.
 */
package com.torvera.android.activities.datastore.recipestsukurepos

import com.torvera.android.activities.datastore.recipestsukurepos.RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RecipeTsukurepoContainer_RecipeTsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoV2.Item.Video>() {

    /**
     * Each name's position is its branch index in fromJson; for instance "thumbnail_count" is 3
     * and "thumbnail_urls" is 8. Both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count",
            "play_time", "thumbnail_count", "playable", "url_for_hls_playlist", "url_for_mp4",
            "url_for_mp4_normal", "thumbnail_urls")

    /**
     * This single nullable String adapter serves all four string keys: convert_status and the
     * three URL keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "convertStatus")

    /**
     * The boxed Integer type is used so the adapter's result can be null. Both play_count and
     * thumbnail_count share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            setOf(), "playCount")

    /**
     * The play_time value is read as a nullable Float.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType,
            setOf(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            setOf(), "playable")

    /**
     * The list of thumbnail URLs is resolved as a parameterised List<String> type, and the whole
     * list may be null.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
            String::class.java), setOf(), "thumbnailUrls")

    override fun toString(): String = "GeneratedJsonAdapter(RecipeTsukurepoContainer.RecipeTsukurepoV2Container.TsukurepoV2.Item.Video)"

    /**
     * An empty object {} yields a Video with all nine properties null. A payload carrying only
     * "playable":true sets just playable.
     */
    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Video {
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
                0 -> {
                    convertStatus = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    // A null play_count is stored as null rather than rejected, unlike the
                    // required values in the other adapters.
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

                -1 -> {
                    // Unknown keys are skipped, name first and then value, so that the reader
                    // stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // No elvis checks are needed, since every constructor parameter accepts null.
        return TsukurepoV2.Item.Video(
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

    override fun toJson(writer: JsonWriter, value_: TsukurepoV2.Item.Video?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine names are written even when their values are null, leaving null handling to
        // each nested adapter and the writer.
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
