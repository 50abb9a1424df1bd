/*
 * Declares the single ad request for Retrofit, a GET whose query parameters all come from the map.
 */
package com.torvera.android.ads.apiclient.ads

import com.torvera.android.ads.data.AdsSlots
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.QueryMap

internal interface AdsService {

  /**
   * With its leading slash, this path is resolved from the host root, which replaces any path in
   * the base URL.
   */
  @GET("/d/3.json")
  fun getAds(
    @QueryMap queries: Map<String, String>
  ): Single<AdsSlots>

}
