/*
 * Builds the network-backed ad client. The Factory takes the endpoint, HTTP client and Moshi from
 * Ads and builds an AdsService through Retrofit. getAds then turns the query into a query map and
 * hands it straight to that service.
 */
package com.torvera.android.ads.apiclient.ads

import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsSlots
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
import io.reactivex.Single

internal class AdsApiClientImpl(private val adsService: AdsService) : AdsApiClient {
  override fun getAds(query: AdsApiQuery): Single<AdsSlots> {
    return adsService.getAds(query.buildQueryMap())
  }

  internal object Factory {
    private fun buildAdsService(apiHost: String, okHttpClient: OkHttpClient, moshi: Moshi): AdsService {
      val retrofit = Retrofit.Builder().apply {
        // Retrofit rejects a base URL whose path does not end in a slash.
        baseUrl(apiHost)
        client(okHttpClient)
        addConverterFactory(MoshiConverterFactory.create(moshi))
        // This adapter lets AdsService return Single; without it, calls to that method fail.
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
      }.build()

      return retrofit.create(AdsService::class.java)
    }

    fun create(): AdsApiClientImpl {
      val adsService = buildAdsService(
        apiHost = Ads.adsEndpoint,
        okHttpClient = Ads.okHttpClient,
        moshi = Ads.moshi,
      )
      return AdsApiClientImpl(adsService)
    }
  }
}
