/*
 * Builds a tie-up banner list view from every creative view that is a TieupBannerListCreativeView,
 * keeping their order; other creatives are skipped, and the settings and destination factory are
 * passed through for the read-more button.
 */
package com.torvera.android.ads.view.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.TieupBannerListCreativeView

class TieupBannerListAdViewFactory : AdViewFactory {
    override fun buildAdView(
        activity: FragmentActivity,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView = TieupBannerListAdView(
        activity,
        creativeViews.filterIsInstance<TieupBannerListCreativeView>(),
        serverSettings,
        appDestinationFactory
    )
}
