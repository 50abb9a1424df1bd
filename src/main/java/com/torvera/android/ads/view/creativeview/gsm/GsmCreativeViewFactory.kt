/*
 * Builds GSM creative views. Before each one it clears the shared ad cache entry for the search
 * string when the search has changed since the last recorded one.
 */
package com.torvera.android.ads.view.creativeview.gsm

import android.content.Context
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.datasource.adview.AdViewDataStoreImpl
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import jp.co.alrelor.torvera.sdk.AdDataStore
import timber.log.Timber

class GsmCreativeViewFactory : CreativeViewFactory {
    /**
     * The query's search string becomes the creative key; a missing video type becomes empty,
     * which the view rejects as an unexpected ad type.
     */
    private fun buildGsmCreative(creative: AdsCreative, query: AdsApiQuery) =
        GsmCreative(
            id = creative.videoId ?: "",
            key = query.searchString,
            adTypeString = creative.videoType ?: "",
            backgroundColor = creative.backgroundColor,
            width = creative.width ?: 0,
            height = creative.height ?: 0
        )

    // Drops the cached GSM ad when the search string differs from the last one.
    private fun clearCacheWhenSessionIsExpired(currentSearchString: String?) {
        // The entry removed is the one keyed by the current string: with last a and current b, the
        // b entry goes; with both a, nothing is removed.
        if (currentSearchString != AdViewDataStoreImpl.lastSearchString) {
            AdDataStore.getInstance().adDataMap.remove(currentSearchString)
            Timber.d("Cleared GSM ad cache. current=$currentSearchString, last=${AdViewDataStoreImpl.lastSearchString}")
        }
    }

    override fun createCreativeView(
        context: Context,
        slotKey: String,
        creative: AdsCreative,
        adsApiQuery: AdsApiQuery
    ): CreativeView {
        clearCacheWhenSessionIsExpired(adsApiQuery.searchString)
        return GsmCreativeView(
            context = context,
            slotKey = slotKey,
            creative = buildGsmCreative(creative, adsApiQuery)
        )
    }

    /**
     * Both the template and the SDK type must match the GSM video values.
     */
    override fun isSupportedCreative(creative: AdsCreative) =
        creative.template == CreativeViewFactory.Template.GSM_VIDEO_AD_NETWORK.value &&
                creative.sdkType == CreativeViewFactory.SdkType.GOLD_SPOT_MEDIA_VIDEO_AD.value
}
