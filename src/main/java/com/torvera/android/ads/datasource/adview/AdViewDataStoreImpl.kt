/*
 * Turns an ads query into a map from slot name to ad view. Slots with zero capacity are dropped,
 * and the remaining query gains domain fields before it goes through the API client. The ad units
 * factory then splits the response into per-slot creative views, trying runtime-registered
 * creative factories ahead of static ones. Each slot's views are wrapped by that slot's registered
 * ad view factory or by the fallback.
 */
package com.torvera.android.ads.datasource.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.AdUnitsFactory
import com.torvera.android.ads.Ads
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.AdsApiQueryHelper
import com.torvera.android.ads.apiclient.ads.AdsApiClient
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.adview.fallback.FallbackAdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import io.reactivex.Single

internal class AdViewDataStoreImpl constructor(
    private val adsApiClient: AdsApiClient,
    private val adsApiQueryHelper: AdsApiQueryHelper,
    private val adUnitsFactory: AdUnitsFactory,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : AdViewDataStore {

    companion object {
        /**
         * Shared by all instances and overwritten by whichever response is mapped last.
         */
        internal var lastSearchString: String = ""
    }

    private val staticCreativeViewFactories: List<CreativeViewFactory> = Ads.creativeViewFactories
    private val runtimeCreativeViewFactories: MutableList<CreativeViewFactory> = mutableListOf()

    private val defaultAdViewFactory: AdViewFactory = FallbackAdViewFactory()
    /**
     * Keyed by slot; registering the same slot again replaces the earlier factory.
     */
    private val runtimeAdViewFactoryHolder: HashMap<String, AdViewFactory> = hashMapOf()

    override fun registerAdViewFactory(slot: String, adViewFactory: AdViewFactory) {
        runtimeAdViewFactoryHolder[slot] = adViewFactory
    }

    override fun registerCreativeViewFactory(creativeViewFactory: CreativeViewFactory) {
        runtimeCreativeViewFactories.add(creativeViewFactory)
    }

    override fun requestAds(activity: FragmentActivity, query: AdsApiQuery): Single<Map<String, AdView>> {
        val filteredSlots = mutableListOf<AdsApiQuery.Slot>()
        // Slots with capacities 3, 0 and 1 leave two slots; the caller's query object itself is
        // changed.
        query.slots.map { slot ->
            if (slot.capacity != 0) filteredSlots.add(slot)
        }
        query.slots = filteredSlots

        return if (query.slots.isEmpty()) {
            // No slot asks for ads, so answer with no ad views at all
            Single.create<Map<String, AdView>> { emitter ->
                emitter.onSuccess(emptyMap())
            }
        } else {
            // The sent query travels with the response, so ad units and lastSearchString see the
            // augmented query, not the original.
            val q = adsApiQueryHelper.appendAdsDomainFields(query)
            val adsWithQuery = adsApiClient.getAds(q).map {
                Pair(it, q)
            }
            adsWithQuery.map { (ads, q) ->
                val creativeViewFactories = runtimeCreativeViewFactories + staticCreativeViewFactories
                val adUnits = adUnitsFactory.createAdUnits(activity, ads, q, creativeViewFactories)

                buildAdViews(activity, adUnits)
                    .apply {
                        lastSearchString = q.searchString
                    }
            }
        }
    }

    private fun buildAdViews(activity: FragmentActivity, adUnits: Map<String, List<CreativeView>>): Map<String, AdView> {
        return mutableMapOf<String, AdView>()
            .apply {
                adUnits.entries.map { (slot, creativeViews) ->
                    val factory = runtimeAdViewFactoryHolder[slot] ?: defaultAdViewFactory
                    this[slot] = factory
                        .buildAdView(activity, slot, creativeViews, serverSettings, appDestinationFactory)
                }
            }
    }
}
