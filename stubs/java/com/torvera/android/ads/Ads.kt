// Stand-in for the ads SDK's entry object (the SDK itself is not served): initialize keeps the
// settings that the ad data sources and views read (endpoints, HTTP client, ids, debug flag); no
// ad network is reached from here.
package com.torvera.android.ads

import android.app.Application
import android.content.Context
import com.squareup.moshi.Moshi
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import com.torvera.android.ads.view.creativeview.googledfp.GoogleDfpCreativeViewFactory
import com.torvera.android.ads.view.creativeview.googledfpwithamazontam.GoogleDfpWithAmazonTamCreativeViewFactory
import com.torvera.android.ads.view.creativeview.googledfpwithamazontamwithcriteo.GoogleDfpWithAmazonTamWithCriteoCreativeViewFactory
import com.torvera.android.ads.view.creativeview.googlemobileadssdk.GoogleMobileAdsSdkCreativeViewFactory
import com.torvera.android.ads.view.creativeview.gsm.GsmCreativeViewFactory
import com.torvera.android.ads.view.creativeview.image.ImageCreativeViewFactory
import okhttp3.OkHttpClient

object Ads {
    interface MediaUniqueIdDataStore {
        fun get(context: Context): String
    }

    lateinit var appId: String
        private set
    lateinit var appVersion: String
        private set
    lateinit var adsEndpoint: String
        private set
    lateinit var ad4ApiEndpoint: String
        private set
    lateinit var okHttpClient: OkHttpClient
        private set
    lateinit var mediaUniqueIdDataStore: MediaUniqueIdDataStore
        private set
    var isDebug: Boolean = false
        private set
    val moshi: Moshi = Moshi.Builder().build()

    // The creative views that every ads request may answer with; screens register their own
    // (tie-up, in-feed) on their AdViewDataStore.
    val creativeViewFactories: List<CreativeViewFactory> = listOf(
        ImageCreativeViewFactory(),
        GoogleMobileAdsSdkCreativeViewFactory(),
        GoogleDfpCreativeViewFactory(),
        GoogleDfpWithAmazonTamCreativeViewFactory(),
        GoogleDfpWithAmazonTamWithCriteoCreativeViewFactory(),
        GsmCreativeViewFactory(),
    )

    fun initialize(
        application: Application,
        appPackage: String,
        appVersion: String,
        legacyAdEndpoint: String,
        ad4ApiEndpoint: String,
        httpClient: OkHttpClient,
        mediaUniqueIdDataStore: MediaUniqueIdDataStore,
        isDebug: Boolean,
    ) {
        appId = appPackage
        this.appVersion = appVersion
        adsEndpoint = legacyAdEndpoint
        this.ad4ApiEndpoint = ad4ApiEndpoint
        okHttpClient = httpClient
        this.mediaUniqueIdDataStore = mediaUniqueIdDataStore
        this.isDebug = isDebug
    }
}
