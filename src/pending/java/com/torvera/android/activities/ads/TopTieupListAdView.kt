/*
 * Lays out a vertical list of top tie-up creative rows under a read-more button. run inflates the
 * container, hooks up the button, then loads each creative view and appends it with dividers
 * between rows. Each creative reports through one wrapper listener that forwards every event to
 * this ad view's adEventListener. The pause, resume and destroy hooks are empty.
 */
package com.torvera.android.activities.ads

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.adview.AdView
import app.util.AppHelper

@SuppressLint("ViewConstructor")
class TopTieupListAdView(
    context: Context,
    private val bannerCreativeViews: List<TopTieupBannerListCreativeView>,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
) : AdView(context) {

    /**
     * The wrapper reads adEventListener each time an event fires, so events go to whatever
     * listener is set at that moment, and a null listener drops them.
     */
    private val adEventListenerWrapper = object : AdEventListener {
        override fun onAdClick(isExternal: Boolean, clickUrl: String) {
            adEventListener?.onAdClick(isExternal, clickUrl)
        }

        override fun onAdFailedToLoad(exception: Exception) {
            adEventListener?.onAdFailedToLoad(exception)
        }

        override fun onAdLoaded(slotKey: String?) {
            adEventListener?.onAdLoaded(slotKey)
        }
    }

    override fun run() {
        inflate(context, R.layout.view_top_tieup_list, this)

        // The read-more button opens the EVENT page, with its address built from serverSettings,
        // in the in-app browser.
        findViewById<TextView>(R.id.read_more_tieup_button).setOnClickListener {
            AppHelper.openUrlByInAppBrowser(
                context,
                appDestinationFactory,
                AppHelper.getUriString(
                    serverSettings,
                    TorveraUrlConstants.EVENT
                )
            )
        }

        // The list is emptied first, so the only rows in it are the ones added below.
        findViewById<LinearLayout>(R.id.tieup_text_list).removeAllViews()
        // Each creative is loaded with the wrapper before it is appended, and the rows keep the
        // order of bannerCreativeViews.
        bannerCreativeViews.mapIndexed { index, racespectiveCreativeView ->
            racespectiveCreativeView.loadAd(adEventListenerWrapper)
            findViewById<LinearLayout>(R.id.tieup_text_list).addView(racespectiveCreativeView)
            // A divider follows every row except the last; three creatives give two dividers, and
            // an empty list gives none.
            if (index != bannerCreativeViews.size -1) {
                findViewById<LinearLayout>(R.id.tieup_text_list).addView(inflate(context, R.layout.listitem_divider_vertical, null))
            }
        }
    }

    override fun pause() {
    }

    override fun resume() {
    }

    override fun destroy() {
    }
}
