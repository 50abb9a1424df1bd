/*
 * Reads and writes Video.Tonyu.RemodeledUrls, a JSON object with two required string keys,
 * url_for_mp4 and url_for_hls_low. Unlike the optional URL fields of Video.Tonyu, neither key may
 * be absent or null, and unknown keys are skipped.
 */
package com.torvera.android.activities.datasource.videos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Video_Tonyu_RemodeledUrlsJsonAdapter(moshi: Moshi): JsonAdapter<Video.Tonyu.RemodeledUrls>() {
    private val options =
        JsonReader.Options.of("url_for_mp4", "url_for_hls_low")
    /**
     * Used for both keys, even though its lookup names urlForMp4.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "urlForMp4")

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.Tonyu.RemodeledUrls"})"

    override fun fromJson(reader: JsonReader): Video.Tonyu.RemodeledUrls {
        var urlForMp4: String? = null
        var urlForHlsLow: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value throws here at once, while a later repeated key overwrites an
                // earlier good value.
                0 -> urlForMp4 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlForMp4", "url_for_mp4", reader)
                1 -> urlForHlsLow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlForHlsLow", "url_for_hls_low", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"url_for_mp4":"a"} ends the loop with urlForHlsLow still null, so building the
        // object throws missingProperty for url_for_hls_low.
        return Video.Tonyu.RemodeledUrls(
            urlForMp4 = urlForMp4 ?: throw Util.missingProperty("urlForMp4", "url_for_mp4", reader),
            urlForHlsLow = urlForHlsLow ?: throw Util.missingProperty("urlForHlsLow", "url_for_hls_low", reader)
        )
    }

    /**
     * Writes url_for_mp4 before url_for_hls_low, in the same order as the option list.
     */
    override fun toJson(writer: JsonWriter, value_: Video.Tonyu.RemodeledUrls?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url_for_mp4")
        stringAdapter.toJson(writer, value_.urlForMp4)
        writer.name("url_for_hls_low")
        stringAdapter.toJson(writer, value_.urlForHlsLow)
        writer.endObject()
    }
}
