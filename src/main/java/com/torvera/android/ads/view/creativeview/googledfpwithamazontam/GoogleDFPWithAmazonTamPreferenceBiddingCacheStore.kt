/*
 * Keeps Amazon TAM bidding params per Amazon slot UUID as JSON in a private SharedPreferences
 * file. write stamps the response's custom params with the given time and stores them under the
 * slot UUID. fetch takes the entry out of storage and returns it only if it parses and is still
 * within its validity window. Parse and serialization errors are logged and swallowed, so callers
 * see a miss instead of an exception.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import android.content.Context
import android.content.SharedPreferences
import com.amazon.device.ads.DTBAdResponse
import com.torvera.android.ads.Ads
import com.squareup.moshi.JsonAdapter
import timber.log.Timber

internal class GoogleDFPWithAmazonTamPreferenceBiddingCacheStore(
    private val prefs: SharedPreferences
) : GoogleDFPWithAmazonTamBiddingCacheStore {

    /**
     * The adapter is obtained from the shared Ads.moshi instance.
     */
    private val adapter: JsonAdapter<GoogleDFPWithAmazonTamBiddingCache> =
        Ads.moshi.adapter(GoogleDFPWithAmazonTamBiddingCache::class.java)

    override fun fetch(amazonSlotUuid: String, nowMillis: Long): GoogleDFPWithAmazonTamBiddingCache? {
        // A cached entry is read at most once: it is removed as soon as it has been fetched.
        prefs.getString(amazonSlotUuid, null).also {
            // Removal happens before parsing, so expired or unreadable entries are discarded too;
            // apply writes the change asynchronously.
            prefs.edit().remove(amazonSlotUuid).apply()
        }?.let { json ->
            try {
                val cache = adapter.fromJson(json)
                // A JSON literal null or an expired cache both fall through to the null return.
                if (cache != null && cache.isValid(nowMillis)) {
                    return cache
                }
            } catch (exception: Exception) {
                Timber.d(exception, "Failed to parse bidding params from json.")
            }
        }
        return null
    }

    override fun write(amazonSlotUuid: String, dtbAdResponse: DTBAdResponse, nowMillis: Long) {
        // The response must carry default display custom params; otherwise this line throws before
        // the try below can catch it.
        val params = dtbAdResponse.defaultDisplayAdsRequestCustomParams!!
        val cache = GoogleDFPWithAmazonTamBiddingCache(
            customParams = params,
            cacheTimeInMills = nowMillis
        )

        try {
            val json = adapter.toJson(cache)
            // Overwrites any earlier entry for the same slot UUID.
            prefs.edit().putString(amazonSlotUuid, json).apply()
        } catch (exception: Exception) {
            Timber.d(exception, "Failed to convert bidding params into json.")
        }
    }

    companion object {

        fun build(context: Context): GoogleDFPWithAmazonTamPreferenceBiddingCacheStore {
            // All stores built here share this one private preferences file.
            val prefs = context.getSharedPreferences("ads_sdk_bidding_cache_preference", Context.MODE_PRIVATE)
            return GoogleDFPWithAmazonTamPreferenceBiddingCacheStore(prefs)
        }
    }
}
