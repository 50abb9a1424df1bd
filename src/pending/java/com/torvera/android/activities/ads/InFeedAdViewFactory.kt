/*
 * Builds an InFeedAdView from the first InFeedAdCreativeView in the given list.
 */
package com.torvera.android.activities.ads

import android.content.Context
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeView

class InFeedAdViewFactory : AdViewFactory {
    /**
     * Other views are ignored: [banner, inFeedA, inFeedB] yields inFeedA, and a list with none
     * yields a view with a null creative.
     */
    override fun buildAdView(
        context: Context,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView =
        InFeedAdView(context, creativeViews.filterIsInstance<InFeedAdCreativeView>().firstOrNull())
}
