/*
 * Assembles the ad view data store and keeps one ads API client shared across builds. In debug
 * builds that have stored test creatives, it wraps that client so the stubs can be served. The
 * query helper receives the app identity, two fixed string literals, the media unique ID and a
 * preference-backed preview signature store.
 */
package com.torvera.android.ads.datasource.adview

import android.content.Context
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.AdUnitsFactory
import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQueryHelper
import com.torvera.android.ads.TestCreative
import com.torvera.android.ads.apiclient.ad4.Ad4ApiClientImpl
import com.torvera.android.ads.apiclient.ads.AdsApiClient
import com.torvera.android.ads.apiclient.ads.AdsApiClientImpl
import com.torvera.android.ads.apiclient.ads.StubbableAdsApiClient
import com.torvera.android.ads.datasource.ad4previewsignature.SharedPreferenceAd4PreviewSignatureDataStore
import com.torvera.android.ads.datasource.stub.StubDataStoreImpl

object AdViewDataStoreFactory {

    private var adsApiClient: AdsApiClient? = null

    /**
     * Injects the client for later builds; passing null makes the next build create a default one.
     */
    internal fun setAdsApiClient(adsApiClient: AdsApiClient?) {
        this.adsApiClient = adsApiClient
    }

    fun build(context: Context, serverSettings: ServerSettings, appDestinationFactory: AppDestinationFactory): AdViewDataStore {
        // Created only on the first build without an injected client, then reused by every later
        // build.
        if (adsApiClient == null) {
            adsApiClient = AdsApiClientImpl.Factory.create()
        }
        val testAdsData: HashMap<String, TestCreative>? = StubDataStoreImpl(context).read()

        // The stub wrapper is used only when Ads.isDebug is true and the stub read returned at
        // least one creative; a null or empty read keeps the plain client.
        return if (testAdsData.isNullOrEmpty() || !Ads.isDebug) {
            buildAdViewDataStoreImpl(context, adsApiClient!!, serverSettings, appDestinationFactory)
        } else {
            buildAdViewDataStoreImpl(context, StubbableAdsApiClient(adsApiClient!!, testAdsData), serverSettings, appDestinationFactory)
        }
    }

    private fun buildAdViewDataStoreImpl(
        context: Context,
        client: AdsApiClient,
        settings: ServerSettings,
        factory: AppDestinationFactory
    ): AdViewDataStoreImpl {
        return AdViewDataStoreImpl(
            client,
            AdsApiQueryHelper(
                Ads.appId,
                Ads.appVersion,
                "20.0",
                "android",
                Ads.mediaUniqueIdDataStore.get(context),
                SharedPreferenceAd4PreviewSignatureDataStore(context, Ad4ApiClientImpl.Factory.create())
            ),
            AdUnitsFactory(),
            settings,
            factory
        )
    }
}
