/*
 * Declares how an ad view is built from an activity, a slot name, the loaded creative views and
 * settings; each implementation picks the creatives its layout can show.
 */
package com.torvera.android.ads.view.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.ads.view.creativeview.CreativeView

interface AdViewFactory {
    fun buildAdView(
        activity: FragmentActivity,
        slot: String,
        creativeViews: List<CreativeView>,
        serverSettings: ServerSettings,
        appDestinationFactory: AppDestinationFactory
    ): AdView
}
