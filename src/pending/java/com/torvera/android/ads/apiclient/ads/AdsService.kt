package com.torvera.android.ads.apiclient.ads

import com.torvera.android.ads.data.AdsSlots
import mm.GET
import mm.QueryMap
import yi.Single

internal interface AdsService {

  /**
   * The leading slash resolves this path from the host root and drops any path given in the base
   * URL.
   */
  @GET("/d/3.json")
  fun getAds(
    @QueryMap queries: Map<String, String>
  ): Single<AdsSlots>

}
