/*
 * Builds a TieupBannerListAdView from every TieupBannerListCreativeView in the given list.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeView

class TieupBannerListAdViewFactory : AdViewFactory {
    /**
     * filterIsInstance keeps list order and drops other creative types, so input with none gives a
     * view with no banners. The server settings and destination factory pass through for the
     * read-more link.
     */
    override fun buildAdView(
        context: Context,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView =
        TieupBannerListAdView(
            context,
            creativeViews.filterIsInstance<TieupBannerListCreativeView>(),
            serverSettings,
            appDestinationFactory
        )
}
