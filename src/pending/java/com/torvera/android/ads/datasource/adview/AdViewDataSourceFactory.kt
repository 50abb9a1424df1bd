/*
 * Builds an AdViewDataSourceImpl for the ads REST API. build creates the Retrofit ads client once
 * and caches it in adsApiClient, then reads any stubbed creatives saved as JSON. When Ads.isDebug
 * is true and the stub is non-empty, build wraps the client in StubbableAdsApiClient.
 * buildAdViewDataSourceImpl then assembles the query helper, preview signature source and ad units
 * factory around whichever client it receives.
 */
package com.torvera.android.ads.datasource.adview

import android.content.Context

import androidx.core.content.edit

import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.AdUnitsFactory
import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQueryHelper
import com.torvera.android.ads.TestCreative
import com.torvera.android.ads.apiclient.ad4.Ad4ApiClientImpl
import com.torvera.android.ads.apiclient.ad4.Ad4Service
import com.torvera.android.ads.apiclient.ads.AdsApiClient
import com.torvera.android.ads.apiclient.ads.AdsApiClientImpl
import com.torvera.android.ads.apiclient.ads.AdsService
import com.torvera.android.ads.apiclient.ads.StubbableAdsApiClient
import com.torvera.android.ads.datasource.ad4previewsignature.SharedPreferenceAd4PreviewSignatureDataSource
import com.torvera.android.ads.datasource.stub.StubDataSourceImpl
import com.squareup.moshi.Types

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

import timber.log.Timber

/**
 * Factory for [AdViewDataSource]
 */
object AdViewDataSourceFactory {
    @JvmStatic
    fun build(
        context: Context,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdViewDataSource {
        // The right side reads the object field, not this local; a null field triggers one
        // Retrofit build whose result is stored, so later calls reuse the same client.
        val adsApiClient = adsApiClient ?: Retrofit.Builder()
            .baseUrl(Ads.adsEndpoint)
            .client(Ads.okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(Ads.moshi))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AdsService::class.java)
            .run { AdsApiClientImpl(this) }
            .also { adsApiClient = it }

        // Read stubbed creatives; malformed JSON is cleared from the preference.
        val stubDataSource = StubDataSourceImpl(context)
        // Null when the key is absent or its JSON cannot be parsed.
        val stub: MutableMap<String, TestCreative>? =
            stubDataSource.preference.getString("STUB_DATA_KEY", null)?.let { json ->
                try {
                    val adapter = StubDataSourceImpl.moshi.adapter<Map<String, TestCreative>>(
                        Types.newParameterizedType(Map::class.java, String::class.java, TestCreative::class.java)
                    )
                    // A JSON null makes fromJson return null, so !! throws into the catch, which
                    // treats it like any malformed value; the parsed map is copied into a mutable
                    // HashMap.
                    HashMap(adapter.fromJson(json)!!)
                } catch (e: Exception) {
                    Timber.d("Malformed JSON is saved. Clear it.")
                    // Removing the key means the bad JSON is not parsed again on the next build.
                    stubDataSource.preference.edit {
                        remove("STUB_DATA_KEY")
                    }
                    null
                }
            }

        return when {
            // An empty map, such as one parsed from "{}", or Ads.isDebug being false, falls
            // through to the plain client without clearing the stored key.
            stub != null && stub.isNotEmpty() && Ads.isDebug -> {
                buildAdViewDataSourceImpl(
                    context = context,
                    adsApiClient = StubbableAdsApiClient(adsApiClient!!, stub),
                    serverSettings = serverSettings,
                    appDestinationFactory = appDestinationFactory
                )
            }
            else -> {
                buildAdViewDataSourceImpl(
                    context = context,
                    adsApiClient = adsApiClient!!,
                    serverSettings = serverSettings,
                    appDestinationFactory = appDestinationFactory
                )
            }
        }
    }

    /**
     * Unlike build, this makes a new ad4 Retrofit service and preview signature source on every
     * call.
     */
    @JvmStatic
    fun buildAdViewDataSourceImpl(
        context: Context,
        adsApiClient: AdsApiClient,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdViewDataSourceImpl {
        val appId = Ads.appId
        val appVersion = Ads.appVersion
        val mediaUniqueId = Ads.mediaUniqueIdDataSource.get(context)
        val ad4PreviewSignatureDataSource =
            SharedPreferenceAd4PreviewSignatureDataSource(
                context,
                Ad4ApiClientImpl(
                    Retrofit.Builder()
                        .baseUrl(Ads.ad4Endpoint)
                        .client(Ads.okHttpClient)
                        .addConverterFactory(MoshiConverterFactory.create(Ads.moshi))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(Ad4Service::class.java)
                )
            )
        // The literals "18.1" and "android" are passed as given, beside app id, version, media
        // unique id and the signature source.
        val queryHelper = AdsApiQueryHelper(
            appId,
            appVersion,
            "18.1",
            "android",
            mediaUniqueId,
            ad4PreviewSignatureDataSource
        )
        val adUnitsFactory = AdUnitsFactory()
        return AdViewDataSourceImpl(
            context,
            adsApiClient,
            queryHelper,
            adUnitsFactory,
            serverSettings,
            appDestinationFactory
        )
    }

    /**
     * JvmField exposes this as a plain static field for Java; a client set here before build skips
     * Retrofit construction entirely.
     */
    @JvmField
    var adsApiClient: AdsApiClient? = null
}
