/*
 * Builds a top tie-up list view from every creative view that is a TopTieupBannerListCreativeView,
 * keeping their order; other creatives are skipped, and the settings and destination factory are
 * passed through for the read-more button.
 */
package com.torvera.android.ads.view.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.TopTieupBannerListCreativeView

class TopTieupListAdViewFactory : AdViewFactory {
    override fun buildAdView(
        activity: FragmentActivity,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView = TopTieupListAdView(
        activity,
        creativeViews.filterIsInstance<TopTieupBannerListCreativeView>(),
        serverSettings,
        appDestinationFactory
    )
}
