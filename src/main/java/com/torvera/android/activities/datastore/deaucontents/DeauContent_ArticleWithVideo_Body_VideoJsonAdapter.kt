/*
 * Maps the video object of an article body to and from JSON. One reader loop matches five known
 * keys by their position in the options table and skips all others. Only playable is required: a
 * JSON null for it throws during the loop, and a missing key throws when the result is built. The
 * three playback URLs share one nullable string adapter. Thumbnail URLs go through a list adapter
 * built from a parameterized List<String> type. toJson writes the keys in the same order as
 * options.
 */
package com.torvera.android.activities.datastore.deaucontents

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class DeauContent_ArticleWithVideo_Body_VideoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeauContent.ArticleWithVideo.Body.Video>() {

    private val options: JsonReader.Options = JsonReader.Options
        .of(
            "playable",
            "url_for_hls_playlist",
            "url_for_mp4_low",
            "url_for_mp4_normal",
            "thumbnail_urls"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "playable"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "urlForHlsPlaylist"
    )

    /**
     * Types.newParameterizedType is needed because List::class.java alone carries no element type,
     * so Moshi could not choose the string adapter for the items.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "thumbnailUrls"
    )

    /**
     * 61 is the exact length of the result: 21 prefix characters, the 39-character type name and
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(61) {
            append("GeneratedJsonAdapter(").append("DeauContent.ArticleWithVideo.Body.Video")
                    .append(')')
        }

    override fun fromJson(reader: JsonReader): DeauContent.ArticleWithVideo.Body.Video {
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4Low: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> playable = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("playable", "playable", reader)
                // The nullable URLs treat a JSON null and an absent key alike as null. A video
                // with only an MP4 URL still decodes.
                1 -> urlForHlsPlaylist = this.nullableStringAdapter.fromJson(reader)
                2 -> urlForMp4Low = this.nullableStringAdapter.fromJson(reader)
                3 -> urlForMp4Normal = this.nullableStringAdapter.fromJson(reader)
                4 -> thumbnailUrls = this.nullableListOfStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DeauContent.ArticleWithVideo.Body.Video(
            playable = playable ?: throw Util.missingProperty("playable", "playable", reader),
            urlForHlsPlaylist = urlForHlsPlaylist,
            urlForMp4Low = urlForMp4Low,
            urlForMp4Normal = urlForMp4Normal,
            thumbnailUrls = thumbnailUrls
        )
    }

    override fun toJson(writer: JsonWriter, value: DeauContent.ArticleWithVideo.Body.Video?) {
        if (value == null) {
            throw NullPointerException("value_ was null! " +
                    "Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("playable")
        booleanAdapter.toJson(writer, value.playable)

        // Null URLs are handed to the adapter as they are. What appears in the output for them
        // follows the writer's serializeNulls setting.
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
