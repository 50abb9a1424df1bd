/*
 * Shows tie-up banner creatives under a layout with a read-more button. run inflates that layout
 * into this view and wires the button to open an event page in the in-app browser. It then loads
 * each banner through an internal listener that forwards events to the inherited adEventListener,
 * and adds the banners to the text list with dividers between them.
 */
package com.torvera.android.activities.ads

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import app.util.AppHelper
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.adview.AdView

@SuppressLint("ViewConstructor")
class TieupBannerListAdView(
    context: Context,
    private val bannerCreativeViews: List<TieupBannerListCreativeView>,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory
) : AdView(context) {
    // start of adEventListener
    private val internalAdEventListener = object : AdEventListener {
        // adEventListener is read on each event, so a later assignment is honored and a null
        // listener drops events.
        override fun onAdClick(isExternal: Boolean, clickUrl: String) {
            adEventListener?.onAdClick(isExternal, clickUrl)
        }

        override fun onAdFailedToLoad(exception: Exception) {
            adEventListener?.onAdFailedToLoad(exception)
        }

        override fun onAdLoaded(thirdPartyImpressionURL: String?) {
            adEventListener?.onAdLoaded(thirdPartyImpressionURL)
        }
    }
    // end of adEventListener

    override fun run() {
        inflate(context, R.layout.view_tieup_list, this)
        findViewById<TextView>(R.id.read_more_tieup_button).setOnClickListener {

            // The URL is built from the server settings and the EVENT path, so it follows the
            // configured server.
            AppHelper.openUrlByInAppBrowser(
                context,
                appDestinationFactory,
                AppHelper.getUriString(serverSettings, TorveraUrlConstants.EVENT)
            )
        }

        // The list is emptied before banners are added, so only this run's banners and dividers
        // remain.
        findViewById<LinearLayout>(R.id.tieup_text_list).removeAllViews()

        // Dividers go only between items: three banners give banner, divider, banner, divider,
        // banner; an empty list adds nothing.
        bannerCreativeViews.forEachIndexed { index, bannerCreativeView ->

            bannerCreativeView.loadAd(internalAdEventListener)

            findViewById<LinearLayout>(R.id.tieup_text_list).addView(bannerCreativeView)
            // avoid to add separate line for the last view
            if (index != bannerCreativeViews.size - 1) {
                // add a separate line
                findViewById<LinearLayout>(R.id.tieup_text_list).addView(
                    inflate(context, R.layout.listitem_divider_vertical, null)
                )
            }
        }
    }

    override fun pause() {
        // Do nothing
    }

    override fun resume() {
        // Do nothing
    }

    override fun destroy() {
        // Do nothing
    }
}
