/*
 * Converts the video playback record Video.Tonyu to and from JSON, covering conversion status,
 * play statistics, stream URLs and an optional nested remodeled-URL object. All fields except
 * has_remodeled? are nullable, so they are taken as read and default to null when absent.
 * has_remodeled? is the single required field and is checked both for an explicit null and for
 * absence. The nested remodeled_urls object is delegated to the RemodeledUrls adapter from the
 * same Moshi instance. toJson writes all twelve keys in the same order as the options list.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_TonyuJsonAdapter(moshi: Moshi): JsonAdapter<Video.Tonyu>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.Tonyu"})"

    /**
     * The when branches depend on this order: 0 is convert_status through 11 is remodeled_urls.
     * The key has_remodeled? includes the trailing question mark literally.
     */
    private val options = JsonReader.Options.
            of("convert_status", "play_count", "play_time", "thumbnail_count", "playable",
                "url_for_mp4", "url_for_hls_low", "url_for_hls_normal", "url_for_hls_hi", "url_for_hls_playlist",
                "has_remodeled?", "remodeled_urls")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "convertStatus")
    /**
     * javaObjectType gives boxed Integer so a JSON null is accepted; this adapter is shared by
     * play_count and thumbnail_count.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "playCount")
    private val nullableDouble = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "playTime")
    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "playable")
    /**
     * Non-null Boolean adapter, used only for has_remodeled?, the one field the constructor
     * requires.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasRemodeled")
    private val nullableRemodeledUrls = moshi.adapter<Video.Tonyu.RemodeledUrls?>(Video.Tonyu.RemodeledUrls::class.java, emptySet(), "remodeledUrls")

    override fun fromJson(reader: JsonReader): Video.Tonyu {

        return reader.run {
            beginObject()
            var tmpConvertStatus: String? = null
            var tmpPlayCount: Int? = null
            var tmpPlayTime: Double? = null
            var tmpThumbnailCount: Int? = null
            var tmpPlayable: Boolean? = null
            var tmpUrlForMp4: String? = null
            var tmpUrlForHlsLow: String? = null
            var tmpUrlForHlsNormal: String? = null
            var tmpUrlForHlsHi: String? = null
            var tmpUrlForHlsPlayList: String? = null
            var tmpHasRemodeled: Boolean? = null
            var tmpRemodeledUrls: Video.Tonyu.RemodeledUrls? = null

            while (hasNext()){
                // Nullable fields are assigned directly, so an explicit null and a missing key
                // both leave null; a duplicate key keeps its last value.
                when(selectName(options)){
                    0 -> tmpConvertStatus = nullableStringAdapter.fromJson(this)
                    1 -> tmpPlayCount = nullableIntAdapter.fromJson(reader)
                    2 -> tmpPlayTime = nullableDouble.fromJson(reader)
                    3 -> tmpThumbnailCount = nullableIntAdapter.fromJson(reader)
                    4 -> tmpPlayable = nullableBooleanAdapter.fromJson(reader)
                    5 -> tmpUrlForMp4 = nullableStringAdapter.fromJson(reader)
                    6 -> tmpUrlForHlsLow = nullableStringAdapter.fromJson(reader)
                    7 -> tmpUrlForHlsNormal = nullableStringAdapter.fromJson(reader)
                    8 -> tmpUrlForHlsHi = nullableStringAdapter.fromJson(reader)
                    9 -> tmpUrlForHlsPlayList = nullableStringAdapter.fromJson(reader)
                    10 -> {
                        // A JSON null here fails at once rather than falling back to a default.
                        tmpHasRemodeled = booleanAdapter.fromJson(reader)
                        if(tmpHasRemodeled == null) throw Util.unexpectedNull("hasRemodeled", "has_remodeled?", reader)
                    }
                    11 -> tmpRemodeledUrls = nullableRemodeledUrls.fromJson(reader)
                    -1 -> {
                        // Keys outside options, e.g. "duration", are skipped name then value.
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
            // Arguments are positional, so this order must track the constructor; only
            // tmpHasRemodeled can throw, for example when the object lacks has_remodeled?
            // entirely.
            val result = Video.Tonyu(
                tmpConvertStatus,
                tmpPlayCount,
                tmpPlayTime,
                tmpThumbnailCount,
                tmpPlayable,
                tmpUrlForMp4,
                tmpUrlForHlsLow,
                tmpUrlForHlsNormal,
                tmpUrlForHlsHi,
                tmpUrlForHlsPlayList,
                tmpHasRemodeled?:throw Util.missingProperty("hasRemodeled", "has_remodeled?", reader),
                tmpRemodeledUrls)
            result
        }
    }

    override fun toJson(writer: JsonWriter, value: Video.Tonyu?) {
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written, even when its value is null; whether null entries appear in the
        // output depends on the writer's serializeNulls setting.
        writer.run {
            beginObject()
            name("convert_status")
            nullableStringAdapter.toJson(writer, value.convertStatus)
            name("play_count")
            nullableIntAdapter.toJson(writer, value.playCount)
            name("play_time")
            nullableDouble.toJson(writer, value.playTime)
            name("thumbnail_count")
            nullableIntAdapter.toJson(writer, value.thumbnailCount)
            name("playable")
            nullableBooleanAdapter.toJson(writer, value.playable)
            name("url_for_mp4")
            nullableStringAdapter.toJson(writer, value.urlForMp4)
            name("url_for_hls_low")
            nullableStringAdapter.toJson(writer, value.urlForHlsLow)
            name("url_for_hls_normal")
            nullableStringAdapter.toJson(writer, value.urlForHlsNormal)
            name("url_for_hls_hi")
            nullableStringAdapter.toJson(writer, value.urlForHlsHi)
            name("url_for_hls_playlist")
            nullableStringAdapter.toJson(writer, value.urlForHlsPlayList)
            name("has_remodeled?")
            booleanAdapter.toJson(writer, value.hasRemodeled)
            name("remodeled_urls")
            nullableRemodeledUrls.toJson(writer, value.remodeledUrls)
            endObject()
        }
    }
}
