/*
 * Reads and writes GoogleDFPWithAmazonTamBiddingCache as JSON through Moshi under the keys
 * custom_params and cache_time_in_mills. Reading accepts the fields in any order by matching names
 * against an indexed options table. It hands each value to a map or Long adapter built once from
 * the given Moshi and builds the object only after the whole JSON object is consumed. Writing
 * emits both fields in a fixed order.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GoogleDFPWithAmazonTamBiddingCacheJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleDFPWithAmazonTamBiddingCache>() {

    /**
     * The position of each name here is the index returned by selectName, so it must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "custom_params",
        "cache_time_in_mills"
    )

    /**
     * Adapter for a map of string to list of strings; the trailing name appears in Moshi's error
     * messages.
     */
    private val mapOfStringListOfStringAdapter: JsonAdapter<Map<String, List<String>>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Types.newParameterizedType(List::class.java, String::class.java)
            ),
            emptySet(),
            "customParams"
        )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "cacheTimeInMills")

    override fun toString(): String =
        buildString(56) {
            append("GeneratedJsonAdapter(")
            append("GoogleDFPWithAmazonTamBiddingCache")
            append(')')
        }

    /**
     * Both fields start null so that a key absent from the JSON can be told apart from one that
     * was read.
     */
    override fun fromJson(reader: JsonReader): GoogleDFPWithAmazonTamBiddingCache {
        var customParams: Map<String, List<String>>? = null
        var cacheTimeInMills: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names outside the options table are skipped together with their values, so
                    // extra keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for custom_params fails at once rather than being treated
                // as missing.
                0 -> customParams =
                    mapOfStringListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "customParams",
                        "custom_params",
                        reader
                    )

                // Likewise, a null cache_time_in_mills throws; a duplicate key keeps the last
                // value read.
                1 -> cacheTimeInMills =
                    longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "cacheTimeInMills",
                        "cache_time_in_mills",
                        reader
                    )
            }
        }
        reader.endObject()
        // Missing fields are detected only here, after the object ends; for example, JSON with
        // only custom_params throws a missing-property error for cacheTimeInMills.
        return GoogleDFPWithAmazonTamBiddingCache(
            customParams = customParams ?: throw Util.missingProperty(
                "customParams",
                "custom_params",
                reader
            ),
            cacheTimeInMills = cacheTimeInMills ?: throw Util.missingProperty(
                "cacheTimeInMills",
                "cache_time_in_mills",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: GoogleDFPWithAmazonTamBiddingCache?) {
        // A null value is rejected instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom_params")
        mapOfStringListOfStringAdapter.toJson(writer, value_.customParams)
        writer.name("cache_time_in_mills")
        longAdapter.toJson(writer, value_.cacheTimeInMills)
        writer.endObject()
    }
}
