/*
 * Builds an in-feed ad view from the first creative view that is an InFeedAdCreativeView;
 * creatives of other types are skipped, and if none match, the view gets null and stays empty.
 */
package com.torvera.android.ads.view.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.view.creativeview.CreativeView
import com.torvera.android.ads.view.creativeview.InFeedAdCreativeView

class InFeedAdViewFactory : AdViewFactory {
    override fun buildAdView(
        activity: FragmentActivity,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView = InFeedAdView(activity, creativeViews.filterIsInstance<InFeedAdCreativeView>().firstOrNull())
}
