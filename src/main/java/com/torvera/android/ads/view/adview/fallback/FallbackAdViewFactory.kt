/*
 * Builds a FallbackAdView from the given creative views only. The slot, serverSettings and
 * appDestinationFactory arguments fit the AdViewFactory signature but are not read, and the list
 * order decides the order in which creatives are tried.
 */
package com.torvera.android.ads.view.adview.fallback

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeView

class FallbackAdViewFactory() : AdViewFactory {

    override fun buildAdView(
        activity: FragmentActivity,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView {
        return FallbackAdView(activity, creativeViews)
    }
}
