/*
 * Stores and retrieves Amazon TAM bidding caches keyed by Amazon slot UUID; both calls take the
 * current system time unless a clock value is passed.
 */
package com.torvera.android.ads.view.creativeview.googledfpwithamazontam

import com.amazon.device.ads.DTBAdResponse

internal interface GoogleDFPWithAmazonTamBiddingCacheStore {

    fun fetch(
        amazonSlotUuid: String,
        nowMillis: Long = System.currentTimeMillis()
    ): GoogleDFPWithAmazonTamBiddingCache?

    fun write(
        amazonSlotUuid: String,
        dtbAdResponse: DTBAdResponse,
        nowMillis: Long = System.currentTimeMillis()
    )
}
