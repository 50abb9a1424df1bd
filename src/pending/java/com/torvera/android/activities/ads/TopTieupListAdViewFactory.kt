/*
 * Builds a TopTieupListAdView for a slot from the creative views already made for it, passing
 * along the server settings and destination factory that the ad view uses for its read-more link.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeView

class TopTieupListAdViewFactory : AdViewFactory {

    override fun buildAdView(
        context: Context,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView {
        // Only TopTieupBannerListCreativeView instances are kept, in their original order; any
        // other kind of creative view is dropped without notice, and if none match, the list is
        // empty.
        val slotViews = creativeViews.filterIsInstance<TopTieupBannerListCreativeView>()

        return TopTieupListAdView(
            context = context,
            bannerCreativeViews = slotViews,
            serverSettings = serverSettings,
            appDestinationFactory = appDestinationFactory
        )
    }
}
