/*
 * Contract for fetching the ad slots for one query as a single Rx result.
 */
package com.torvera.android.ads.apiclient.ads

import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsSlots
import io.reactivex.Single

internal interface AdsApiClient {
  fun getAds(query: AdsApiQuery): Single<AdsSlots>
}
