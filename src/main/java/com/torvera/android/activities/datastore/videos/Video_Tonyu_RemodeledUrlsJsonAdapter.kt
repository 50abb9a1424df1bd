/*
 * Reads and writes the remodeled URL pair of Video.Tonyu, holding an MP4 URL and a low HLS URL,
 * both required non-null strings. fromJson gathers both into locals while skipping unknown keys,
 * and only builds the value after the object ends.
 */
package com.torvera.android.activities.datastore.videos

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Video_Tonyu_RemodeledUrlsJsonAdapter(moshi: Moshi): JsonAdapter<Video.Tonyu.RemodeledUrls>() {

    override fun toString(): String = "GeneratedJsonAdapter(${"Video.Tonyu.RemodeledUrls"})"

    /**
     * Index 0 is url_for_mp4 and 1 is url_for_hls_low, matching the when branches.
     */
    private val options = JsonReader.Options.of("url_for_mp4", "url_for_hls_low")
    /**
     * One non-null String adapter reads and writes both URLs.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "urlForMp4")

    override fun fromJson(reader: JsonReader): Video.Tonyu.RemodeledUrls {
        return reader.run {
            beginObject()
            var tmpUrlForMp4: String? = null
            var tmpUrlForHlsLow: String? = null

            while (hasNext()){
                when(selectName(options)){
                    0 -> {
                        tmpUrlForMp4 = stringAdapter.fromJson(reader)
                        // An explicit JSON null for either URL fails immediately rather than
                        // defaulting.
                        if(tmpUrlForMp4 == null) throw Util.unexpectedNull("urlForMp4", "url_for_mp4", reader)
                    }
                    1 -> {
                        tmpUrlForHlsLow = stringAdapter.fromJson(this)
                        if(tmpUrlForHlsLow== null) throw Util.unexpectedNull("urlForHlsLow", "url_for_hls_low", reader)
                    }
                    -1 -> {
                        skipName()
                        skipValue()
                    }
                }
            }

            endObject()
            // If only url_for_mp4 was present, construction throws for urlForHlsLow after the
            // whole object has been consumed.
            val result = Video.Tonyu.RemodeledUrls(
                tmpUrlForMp4 ?: throw Util.missingProperty("urlForMp4", "url_for_mp4", reader),
                tmpUrlForHlsLow ?: throw Util.missingProperty("urlForHlsLow", "url_for_hls_low", reader))

            result
        }
    }

    override fun toJson(writer: JsonWriter, value: Video.Tonyu.RemodeledUrls?) {
        if(value == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.run {
            beginObject()
            name("url_for_mp4")
            stringAdapter.toJson(writer, value.urlForMp4)
            name("url_for_hls_low")
            stringAdapter.toJson(writer, value.urlForHlsLow)
            endObject()
        }
    }
}
