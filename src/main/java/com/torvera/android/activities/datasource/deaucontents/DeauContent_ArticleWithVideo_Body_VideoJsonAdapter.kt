/*
 * Converts the video descriptor of a video article between JSON and
 * DeauContent.ArticleWithVideo.Body.Video. Only playable is mandatory. The HLS playlist URL, the
 * two MP4 URLs and the thumbnail list are optional, and they become null when missing or null in
 * JSON. A single string adapter serves all three URL keys, and the list adapter is built from a
 * parameterized type so Moshi sees List<String> and not a raw List. toJson always emits all five
 * keys in the order of the options table.
 */
package com.torvera.android.activities.datasource.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types

class DeauContent_ArticleWithVideo_Body_VideoJsonAdapter(moshi: Moshi) : JsonAdapter<DeauContent.ArticleWithVideo.Body.Video>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
            "playable", "url_for_hls_playlist", "url_for_mp4_low", "url_for_mp4_normal",
            "thumbnail_urls"
    )
    /**
     * playable must be a JSON boolean, and a null value there makes fromJson throw immediately.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "playable")
    /**
     * Shared by urlForHlsPlaylist, urlForMp4Low and urlForMp4Normal because they have the same
     * type, and its results are stored without a null check.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "urlForHlsPlaylist")
    // parameterized List<String> type
    private val nullableListOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "thumbnailUrls")

    /**
     * The capacity hint 61 is 21 prefix characters plus 39 for the type name plus 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(61) {
        append("GeneratedJsonAdapter(")
        append("DeauContent.ArticleWithVideo.Body.Video")
        append(')')
    }
    
    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithVideo.Body.Video {
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Example: {"playable": false} alone yields a Video with playable false and the
                // other four properties null.
                0 -> playable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("playable", "playable", reader)
                1 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)
                2 -> urlForMp4Low = nullableStringAdapter.fromJson(reader)
                3 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)
                4 -> thumbnailUrls = nullableListOfStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // If playable never appeared, construction fails here even when every URL and thumbnail is
        // present.
        return DeauContent.ArticleWithVideo.Body.Video(
                playable = playable ?: throw Util.missingProperty("playable", "playable", reader),
                urlForHlsPlaylist = urlForHlsPlaylist,
                urlForMp4Low = urlForMp4Low,
                urlForMp4Normal = urlForMp4Normal,
                thumbnailUrls = thumbnailUrls
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithVideo.Body.Video?) {
        // A null Video cannot be written directly. Output key order is fixed, starting with
        // playable, whatever order the input had.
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
