/*
 * Converts DeauArticle.Video to and from JSON, mapping snake_case keys to camelCase properties.
 * Only "playable" is required. The three URL strings and the thumbnail list may be missing or
 * null. One nullable String adapter serves all three URL fields, and the list adapter is requested
 * from Moshi with a parameterized List<String> type. fromJson gathers the fields in any key order
 * and builds the Video after endObject, while toJson always writes all five names in a fixed
 * order.
 */
package com.torvera.android.activities.datasource.apphome.deauarticles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticle_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<DeauArticle.Video>() {
    /**
     * Positions 0 to 4 are the indices selectName returns and must stay aligned with the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("playable", "url_for_hls_playlist",
        "url_for_mp4_low", "url_for_mp4_normal", "thumbnail_urls")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(),
        "playable")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "urlForHlsPlaylist")

    /**
     * The parameterized type tells Moshi that the list elements are strings.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticle.Video)"

    override fun fromJson(reader: JsonReader): DeauArticle.Video {
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // playable must be a non-null boolean, so {"playable":null} throws here.
                0 -> playable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playable", "playable", reader)
                // The nullable fields accept both absence and JSON null, and either one leaves the
                // local null.
                1 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                2 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                3 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                4 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"url_for_mp4_low":"x"} reaches this point with playable unset and throws
        // missingProperty.
        return DeauArticle.Video(
            playable = playable ?: throw Util.missingProperty("playable", "playable", reader),
            urlForHlsPlaylist = urlForHlsPlaylist,
            urlForMp4Low = urlForMp4Low,
            urlForMp4Normal = urlForMp4Normal,
            thumbnailUrls = thumbnailUrls)
    }

    override fun toJson(writer: JsonWriter, value: DeauArticle.Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playable")
        booleanAdapter.toJson(writer, value.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value.urlForHlsPlaylist)
        writer.name("url_for_mp4_low")
        nullableStringAdapter.toJson(writer, value.urlForMp4Low)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value.urlForMp4Normal)
        writer.name("thumbnail_urls")
        nullableListOfStringAdapter.toJson(writer, value.thumbnailUrls)
        writer.endObject()
    }
}
