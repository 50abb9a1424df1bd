/*
 * Holds Amazon TAM bid key-values with the time they were cached, turns them into Ad Manager
 * request targeting and tells whether the cached entry is still fresh.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GoogleDFPWithAmazonTamBiddingCache(
    @Json(name = "custom_params") val customParams: Map<String, List<String>>,
    @Json(name = "cache_time_in_mills") val cacheTimeInMills: Long
) {

    /**
     * Each map key becomes one custom-targeting key with all its values; an empty map yields a
     * request with no targeting.
     */
    fun buildAdManagerAdRequest(): AdManagerAdRequest {
        val builder = AdManagerAdRequest.Builder()
        for ((key, values) in customParams) {
            builder.addCustomTargeting(key, values)
        }
        return builder.build()
    }

    // The cache stays valid for 10 minutes after it was written.
    fun isValid(nowMillis: Long): Boolean =
        nowMillis <= cacheTimeInMills + 600_000

    companion object
}
