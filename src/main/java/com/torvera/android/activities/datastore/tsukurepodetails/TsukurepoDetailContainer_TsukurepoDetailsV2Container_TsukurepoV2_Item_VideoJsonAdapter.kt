/*
 * Converts a Video to and from JSON with nine optional fields, none of which is required or
 * checked for null. fromJson fills locals from whichever keys are present, leaving the rest null,
 * and builds the Video after endObject. The String, Int, Float, Boolean and List<String> delegates
 * are each built once and shared by every field of that type. toJson writes all nine keys in a
 * fixed order.
 */
package com.torvera.android.activities.datastore.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2_Item_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video>() {
    /**
     * Positions here set the when indexes: convert_status is 0, play_count 1, play_time 2,
     * thumbnail_count 3, playable 4, the three URL keys 5 to 7, and thumbnail_urls 8.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("convert_status", "play_count",
        "play_time", "thumbnail_count", "playable", "url_for_hls_playlist", "url_for_mp4",
        "url_for_mp4_normal", "thumbnail_urls")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "convertStatus")

    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer type, whose adapter can return
     * null. The same instance reads both play_count and thumbnail_count.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "playCount")

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "playTime")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playable")

    /**
     * A JSON null for the whole thumbnail_urls list gives a null property rather than an empty
     * list.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "thumbnailUrls")


    /**
     * Any subset of keys is accepted, including an empty object, which yields a Video with every
     * property null. A value of the wrong type still fails inside its delegate: for example,
     * "play_count": "many" throws because the Int adapter cannot parse it.
     */
    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video {
        var convertStatusValue: String? = null
        var playCountValue: Int? = null
        var playTimeValue: Float? = null
        var thumbnailCountValue: Int? = null
        var playableValue: Boolean? = null
        var urlForHlsPlaylistValue: String? = null
        var urlForMp4Value: String? = null
        var urlForMp4NormalValue: String? = null
        var thumbnailUrlsValue: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> convertStatusValue = nullableStringAdapter.fromJson(reader)
                1 -> playCountValue = nullableIntAdapter.fromJson(reader)
                2 -> playTimeValue = nullableFloatAdapter.fromJson(reader)
                3 -> thumbnailCountValue = nullableIntAdapter.fromJson(reader)
                4 -> playableValue = nullableBooleanAdapter.fromJson(reader)
                5 -> urlForHlsPlaylistValue = nullableStringAdapter.fromJson(reader)
                6 -> urlForMp4Value = nullableStringAdapter.fromJson(reader)
                7 -> urlForMp4NormalValue = nullableStringAdapter.fromJson(reader)
                8 -> thumbnailUrlsValue = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video(
            convertStatus = convertStatusValue,
            playCount = playCountValue,
            playTime = playTimeValue,
            thumbnailCount = thumbnailCountValue,
            playable = playableValue,
            urlForHlsPlaylist = urlForHlsPlaylistValue,
            urlForMp4 = urlForMp4Value,
            urlForMp4Normal = urlForMp4NormalValue,
            thumbnailUrls = thumbnailUrlsValue
        )
    }

    /**
     * All nine names are written even for null properties. The writer's serializeNulls setting
     * decides whether those appear as null or are left out.
     */
    override fun toJson(
        writer: JsonWriter,
        video: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item.Video?
    ) {
        // Rejected before beginObject, so the writer is untouched when this throws.
        if (video == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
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

    override fun toString(): String =
        "GeneratedJsonAdapter(TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item" +
                ".Video)"
}
