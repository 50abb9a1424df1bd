/*
 * Hosts at most one InFeedAdCreativeView on a white background. run clears the container, starts
 * the creative's load with an internal listener and adds the creative as a child. That listener
 * forwards click, failure and loaded events to the inherited adEventListener. The companion builds
 * a sample in-feed TestCreative. pause, resume and destroy do nothing.
 */
package com.torvera.android.activities.ads

import android.annotation.SuppressLint
import android.content.Context
import androidx.core.content.ContextCompat
import com.torvera.android.activities.legacy.R
import com.torvera.android.ads.TestCreative
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.adview.AdView

@SuppressLint("ViewConstructor")
class InFeedAdView(
    context: Context,
    private val creativeView: InFeedAdCreativeView?
) : AdView(context) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    // start of adEventListener
    private val internalAdEventListener = object : AdEventListener {
        // Each callback reads adEventListener at call time, so a listener assigned after run still
        // gets events; when it is null, events are dropped.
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
        // Clearing first stops a repeated run from stacking a second copy of the creative. With a
        // null creativeView, the view stays empty and no callback fires.
        removeAllViews()
        creativeView?.let {
            it.loadAd(internalAdEventListener)
            addView(it)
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

    companion object {
        /**
         * This runs once, when the class is first initialized. It builds a sample holding one
         * in_feed creative with text, a click URL, isExternal false, a source name and a media
         * URL; all other fields are null.
         */
        init {
            TestCreative(
                "インフィード広告",
                listOf(
                    listOf(
                        AdsCreative(
                            null,
                            "in_feed",
                            null,
                            "残暑に負けない！さっぱりレシピ",
                            "暑くて食欲の落ちてしまう季節にピッタリの、お手軽レシピをご紹介♪",
                            "https://recipe.example/recipe/1",
                            false,
                            null,
                            "サンプル食品",
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            AdsCreative.Media(
                                "https://img.example/ad_creative_asset/sample.jpg",
                                null,
                                null,
                                null
                            )
                        )
                    )
                )
            )
        }
    }
}
