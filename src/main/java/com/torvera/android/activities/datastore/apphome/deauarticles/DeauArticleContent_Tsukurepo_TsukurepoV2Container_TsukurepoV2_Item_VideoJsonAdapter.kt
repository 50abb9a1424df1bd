/*
 * Converts TsukurepoV2.Item.Video to and from a JSON object with five keys. The playable and
 * thumbnail_urls keys are required and must not be null, while the three URL keys are optional and
 * may be null. fromJson fills local variables as keys arrive in any order and skips unknown ones.
 * It then checks the required pair before constructing Video. toJson always writes all five keys
 * in the order of the options list.
 */
package com.torvera.android.activities.datastore.apphome.deauarticles

import com.torvera.android.activities.datastore.apphome.deauarticles.DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class DeauArticleContent_Tsukurepo_TsukurepoV2Container_TsukurepoV2_Item_VideoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video>() {
    /**
     * The branch numbers 0 to 4 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "playable",
        "url_for_hls_playlist",
        "url_for_mp4",
        "url_for_mp4_normal",
        "thumbnail_urls"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!,
        emptySet(),
        "playable"
    )

    /**
     * One adapter instance serves all three URL keys; the "urlForHlsPlaylist" label only affects
     * lookup error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "urlForHlsPlaylist"
    )

    /**
     * Types.newParameterizedType builds the List<String> type so that Moshi picks a collection
     * adapter with String elements.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            String::class.java
        ),
        emptySet(),
        "thumbnailUrls"
    )

    override fun toString(): String = "GeneratedJsonAdapter(DeauArticleContent.Tsukurepo.TsukurepoV2Container.TsukurepoV2.Item.Video)"

    override fun fromJson(reader: JsonReader): TsukurepoV2.Item.Video {
        var playable: Boolean? = null
        var urlForHlsPlaylist: String? = null
        var urlForMp4: String? = null
        var urlForMp4Normal: String? = null
        var thumbnailUrls: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    playable = booleanAdapter.fromJson(reader)
                    if (playable == null) {
                        throw Util.unexpectedNull("playable", "playable", reader)
                    }
                }

                // An absent key and an explicit null both leave the field null.
                1 -> urlForHlsPlaylist = nullableStringAdapter.fromJson(reader)

                2 -> urlForMp4 = nullableStringAdapter.fromJson(reader)

                3 -> urlForMp4Normal = nullableStringAdapter.fromJson(reader)

                4 -> {
                    // An empty array is accepted and gives an empty list; only a JSON null is
                    // refused here.
                    thumbnailUrls = listOfStringAdapter.fromJson(reader)
                    if (thumbnailUrls == null) {
                        throw Util.unexpectedNull("thumbnailUrls", "thumbnail_urls", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Example: {"playable": true, "url_for_mp4": "a"} passes the playable check but throws at
        // the thumbnail_urls check below, because that key never appeared.
        if (playable == null) {
            throw Util.missingProperty("playable", "playable", reader)
        }
        if (thumbnailUrls == null) {
            throw Util.missingProperty("thumbnailUrls", "thumbnail_urls", reader)
        }
        // The URL fields come through unchanged, so any of them may be null here even when
        // playable is true.
        return TsukurepoV2.Item.Video(
            playable,
            urlForHlsPlaylist,
            urlForMp4,
            urlForMp4Normal,
            thumbnailUrls
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: TsukurepoV2.Item.Video?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("playable")
        booleanAdapter.toJson(writer, value_.playable)
        writer.name("url_for_hls_playlist")
        nullableStringAdapter.toJson(writer, value_.urlForHlsPlaylist)
        writer.name("url_for_mp4")
        nullableStringAdapter.toJson(writer, value_.urlForMp4)
        writer.name("url_for_mp4_normal")
        nullableStringAdapter.toJson(writer, value_.urlForMp4Normal)
        writer.name("thumbnail_urls")
        listOfStringAdapter.toJson(writer, value_.thumbnailUrls)
        writer.endObject()
    }
}
