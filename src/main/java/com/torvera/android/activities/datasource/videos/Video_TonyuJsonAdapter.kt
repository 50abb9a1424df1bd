/*
 * Maps Video.Tonyu, a record of conversion status, play statistics and several video URLs, to and
 * from a JSON object of twelve keys. Eleven of those keys are optional: a missing key and an
 * explicit null both leave the matching property null, so the two cases look the same after
 * reading. Only has_remodeled? is required, and it must be a non-null boolean. The nested
 * remodeled_urls object goes through the adapter Moshi supplies for Video.Tonyu.RemodeledUrls.
 * Writing names all twelve keys in the order of the option list.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_TonyuJsonAdapter(moshi: Moshi): JsonAdapter<Video.Tonyu>() {
    /**
     * selectName returns the position of a name in this list, and the when branches 0 to 11 in
     * fromJson depend on it. The key has_remodeled? includes its question mark.
     */
    private val options =
        JsonReader.Options.of(
            "convert_status",
            "play_count",
            "play_time",
            "thumbnail_count",
            "playable",
            "url_for_mp4",
            "url_for_hls_low",
            "url_for_hls_normal",
            "url_for_hls_hi",
            "url_for_hls_playlist",
            "has_remodeled?",
            "remodeled_urls"
        )
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "convertStatus")
    /**
     * Looked up by the boxed Int class and shared by play_count and thumbnail_count.
     */
    private val nullableIntAdapter =
        moshi.adapter<Int>(Int::class.javaObjectType, emptySet(), "playCount")
    /**
     * play_time is read as a boxed Double, so integer JSON such as 12 arrives as 12.0.
     */
    private val nullableDoubleAdapter =
        moshi.adapter<Double>(Double::class.javaObjectType, emptySet(), "playTime")
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.javaObjectType, emptySet(), "playable")
    /**
     * Uses the primitive Boolean class, unlike nullableBooleanAdapter; has_remodeled? is the only
     * field whose null is rejected.
     */
    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasRemodeled")
    private val nullableRemodeledUrlsAdapter =
        moshi.adapter<Video.Tonyu.RemodeledUrls>(Video.Tonyu.RemodeledUrls::class.java,
        emptySet(), "remodeledUrls")

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.Tonyu"})"

    override fun fromJson(reader: JsonReader): Video.Tonyu {
        var convertStatus: String? = null
        var playCount: Int? = null
        var playTime: Double? = null
        var thumbnailCount: Int? = null
        var playable: Boolean? = null
        var urlForMp4: String? = null
        var urlForHlsLow: String? = null
        var urlForHlsNormal: String? = null
        var urlForHlsHi: String? = null
        var urlForHlsPlayList: String? = null
        var hasRemodeled: Boolean? = null
        var remodeledUrls: Video.Tonyu.RemodeledUrls? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Nullable branches store whatever the adapter returns. A JSON null in a repeated
                // key therefore replaces an earlier value with null.
                0 -> convertStatus = nullableStringAdapter.fromJson(reader)
                1 -> playCount = nullableIntAdapter.fromJson(reader)
                2 -> playTime = nullableDoubleAdapter.fromJson(reader)
                3 -> thumbnailCount = nullableIntAdapter.fromJson(reader)
                4 -> playable = nullableBooleanAdapter.fromJson(reader)
                5 -> urlForMp4 = nullableStringAdapter.fromJson(reader)
                6 -> urlForHlsLow = nullableStringAdapter.fromJson(reader)
                7 -> urlForHlsNormal = nullableStringAdapter.fromJson(reader)
                8 -> urlForHlsHi = nullableStringAdapter.fromJson(reader)
                9 -> urlForHlsPlayList = nullableStringAdapter.fromJson(reader)
                // The only branch that rejects null: {"has_remodeled?":null} throws immediately
                // and names both the property and the JSON key.
                10 -> hasRemodeled = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasRemodeled", "has_remodeled?", reader)
                // A null or absent remodeled_urls leaves remodeledUrls null. When it is present,
                // the nested adapter checks its two URLs.
                11 -> remodeledUrls = nullableRemodeledUrlsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"has_remodeled?":false} on its own builds a Tonyu with every other property
        // null. {"play_count":3} on its own throws missingProperty for hasRemodeled.
        return Video.Tonyu(
            convertStatus = convertStatus,
            playCount = playCount,
            playTime = playTime,
            thumbnailCount = thumbnailCount,
            playable = playable,
            urlForMp4 = urlForMp4,
            urlForHlsLow = urlForHlsLow,
            urlForHlsNormal = urlForHlsNormal,
            urlForHlsHi = urlForHlsHi,
            urlForHlsPlayList = urlForHlsPlayList,
            hasRemodeled = hasRemodeled ?: throw Util.missingProperty("hasRemodeled", "has_remodeled?", reader),
            remodeledUrls = remodeledUrls
        )
    }

    /**
     * Writing has no missing-key case, unlike reading. Each property's value, null or not, is
     * passed to the same adapter that reads it.
     */
    override fun toJson(writer: JsonWriter, value_: Video.Tonyu?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("convert_status")
        nullableStringAdapter.toJson(writer, value_.convertStatus)
        writer.name("play_count")
        nullableIntAdapter.toJson(writer, value_.playCount)
        writer.name("play_time")
        nullableDoubleAdapter.toJson(writer, value_.playTime)
        writer.name("thumbnail_count")
        nullableIntAdapter.toJson(writer, value_.thumbnailCount)
        writer.name("playable")
        nullableBooleanAdapter.toJson(writer, value_.playable)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value_.urlForMp4)
        writer.name("url_for_hls_low")
        nullableStringAdapter.toJson(writer, value_.urlForHlsLow)
        writer.name("url_for_hls_normal")
        nullableStringAdapter.toJson(writer, value_.urlForHlsNormal)
        writer.name("url_for_hls_hi")
        nullableStringAdapter.toJson(writer, value_.urlForHlsHi)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value_.urlForHlsPlayList)
        writer.name("has_remodeled?")
        booleanAdapter.toJson(writer, value_.hasRemodeled)
        writer.name("remodeled_urls")
        nullableRemodeledUrlsAdapter.toJson(writer, value_.remodeledUrls)
        writer.endObject()
    }
}
