/*
 * Converts a DeauArticle.Video to and from a JSON object with five snake_case keys, each mapped to
 * a camelCase property. fromJson matches each key against a prebuilt options table and hands its
 * value to one of three delegate adapters, while toJson writes all five keys in a fixed order
 * through the same adapters. Only "playable" is required and non-null; the other four may be
 * absent or null.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

internal class DeauArticle_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauArticle.Video>() {

    /**
     * The order of these names sets the selectName indices 0 to 4 that fromJson's when branches
     * on, so reordering them here would send values to the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "playable",
        "url_for_hls_playlist",
        "url_for_mp4_low",
        "url_for_mp4_normal",
        "thumbnail_urls"
    )

    /**
     * Primitive boolean adapter, so a JSON null for playable reads as null and is rejected by
     * fromJson.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!, emptySet(), "playable")
    /**
     * Shared by all three URL properties.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "urlForHlsPlaylist")
    private val nullableListOfStringAdapter = moshi.adapter<List<String>?>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "thumbnailUrls"
    )

    /**
     * Capacity 39 is the exact length: "GeneratedJsonAdapter(" is 21 characters,
     * "DeauArticle.Video" is 17 and ")" is 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("DeauArticle.Video").append(')')
    }

    override fun fromJson(reader: JsonReader): DeauArticle.Video {
        reader.beginObject()

        // The locals start as null so that an absent key can be detected after the loop; if a key
        // appears twice, the later value overwrites the earlier one.
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null throws unexpectedNull here, while a missing key is caught later
                // by missingProperty.
                0 -> playable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playable", "playable", reader)
                1 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                2 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                3 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                4 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"url_for_mp4_low":"x"} with no playable key reaches this point with
        // playable still null and throws.
        return DeauArticle.Video(
            playable = playable ?: throw Util.missingProperty("playable", "playable", reader),
            urlForHlsPlaylist = urlForHlsPlaylist,
            urlForMp4Low = urlForMp4Low,
            urlForMp4Normal = urlForMp4Normal,
            thumbnailUrls = thumbnailUrls
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeauArticle.Video?) {
        // Null values are rejected rather than written, so callers that need null must use
        // nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("playable")
        booleanAdapter.toJson(writer, value_.playable)

        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value_.urlForHlsPlaylist)

        writer.name("url_for_mp4_low")
        nullableStringAdapter.toJson(writer, value_.urlForMp4Low)

        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value_.urlForMp4Normal)

        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value_.thumbnailUrls)

        writer.endObject()
    }
}
