/*
 * Turns an ads query into one ready-built ad view per slot. Callers register per-slot ad view
 * factories and extra creative view factories beforehand. requestAds drops zero-capacity slots,
 * copies app and device fields from the query helper onto the query, and fetches ads. It then
 * builds a creative view per creative with the first supporting factory, and wraps each slot's
 * views using that slot's registered ad view factory or the fallback. The companion field keeps
 * the last successful search string and is shared by all instances.
 */
package com.torvera.android.ads.datasource.adview

import android.content.Context

import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.AdUnitsFactory
import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.AdsApiQueryHelper
import com.torvera.android.ads.apiclient.ads.AdsApiClient
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.adview.fallback.FallbackAdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import com.torvera.android.ads.view.creativeview.empty.EmptyCreativeViewFactory

import io.reactivex.Single

class AdViewDataSourceImpl(
    private val context: Context,
    private val adsApiClient: AdsApiClient,
    private val adsApiQueryHelper: AdsApiQueryHelper,
    private val adUnitsFactory: AdUnitsFactory,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : AdViewDataSource {

    companion object {
        /**
         * Set only in doOnSuccess, so a failed request leaves the previous value in place.
         */
        var lastSearchString = ""
    }

    /**
     * These come before the runtime factories in the combined list, so they win when both support
     * a creative.
     */
    private val staticCreativeViewFactories = Ads.creativeViewFactories
    private val runtimeCreativeViewFactories = mutableListOf<CreativeViewFactory>()
    private val defaultAdViewFactory = FallbackAdViewFactory()
    /**
     * Keyed by slot key; registering the same slot again replaces the earlier factory.
     */
    private val runtimeAdViewFactoryHolder = HashMap<String, AdViewFactory>()

    override fun registerAdViewFactory(slot: String, adViewFactory: AdViewFactory) {
        runtimeAdViewFactoryHolder[slot] = adViewFactory
    }

    override fun registerCreativeViewFactory(creativeViewFactory: CreativeViewFactory) {
        runtimeCreativeViewFactories.add(creativeViewFactory)
    }

    override fun requestAds(query: AdsApiQuery): Single<Map<String, AdView>> {
        // Changes the caller's query in place: slot capacities 2, 0, 1 leave two slots. If none
        // remain, an empty map is emitted without calling the API.
        query.slots = query.slots.filter { it.capacity != 0 }
        if (query.slots.isEmpty()) {
            return Single.create { it.onSuccess(mapOf()) }
        }

        query.appId = adsApiQueryHelper.appId
        query.appVersion = adsApiQueryHelper.appVersion
        query.adsdkVersion = adsApiQueryHelper.adSdkVersion
        query.os = adsApiQueryHelper.os
        query.mediaUniqueId = adsApiQueryHelper.mediaUniqueId
        // The preview signature is applied only when both the signature and its timestamp are
        // present.
        adsApiQueryHelper.ad4PreviewSignatureDataSource.getPreviewSignature()?.run {
            if (signature != null && signatureTimestamp != null) {
                query.previewSignature = signature
                query.previewSignatureTimeStamp = signatureTimestamp.toString()
            }
        }

        return adsApiClient.getAds(query)
            .map { it to query }
            .map { (data, query) ->
                val creativeViewFactories = staticCreativeViewFactories + runtimeCreativeViewFactories
                // Each slot's nested creative lists are flattened in order, with each creative
                // tagged by its slot key. groupBy then rebuilds per-slot lists in that order, so a
                // slot with no creatives is absent from the result.
                val creativeViewsWithSlot = data.slots
                    .flatMap { slot ->
                        slot.creatives.flatMap { it }
                            .map { AdUnitsFactory.CreativeWithSlot(slot.key, it) }
                    }
                    .map { (slot, creative) ->
                        val factory = creativeViewFactories.firstOrNull {
                            it.isSupportedCreative(creative)
                        } ?: EmptyCreativeViewFactory()
                        val creativeView = factory.createCreativeView(context, slot, creative, query)

                        AdUnitsFactory.CreativeViewWithSlot(slot, creativeView)
                    }
                    .groupBy { it.slot }
                    .mapValues { it.value.map { it.creativeView } }
                creativeViewsWithSlot
            }
            .map { creativeViewsWithSlotMap ->
                creativeViewsWithSlotMap.mapValues { (slot, value) ->
                    val adViewFactory = runtimeAdViewFactoryHolder[slot] ?: defaultAdViewFactory
                    adViewFactory.buildAdView(context, slot, value, serverSettings, appDestinationFactory)
                }
            }
            .doOnSuccess { lastSearchString = query.searchString }
    }
}
