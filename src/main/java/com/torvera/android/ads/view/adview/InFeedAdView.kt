/*
 * Shows at most one in-feed creative on a white background. The factory passes in the first
 * matching creative view, or null if there is none. Each call to run clears the container, starts
 * loading that creative with a listener that forwards load, failure and click events to
 * adEventListener, and adds the creative as the only child. With a null creative, run leaves the
 * view empty. The lifecycle hooks do nothing.
 */
package com.torvera.android.ads.view.adview

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.R
import com.torvera.android.ads.TestCreative
import com.torvera.android.ads.data.AdsCreative
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.creativeview.InFeedAdCreativeView

@SuppressLint("ViewConstructor")
internal class InFeedAdView internal constructor(
    activity: FragmentActivity,
    private val creativeView: InFeedAdCreativeView?
) : AdView(activity) {

    companion object {
        private val testCreative = TestCreative(
            "インフィード広告",
            listOf(
                listOf(
                    AdsCreative(
                        id = null,
                        template = "in_feed",
                        sdkType = null,
                        textTitle = "残暑に負けない！さっぱりレシピ",
                        textBody = "暑くて食欲の落ちてしまう季節にピッタリの、お手軽レシピをご紹介♪",
                        clickUrl = "https://recipe.example/recipe/4876131",
                        isExternal = false,
                        thirdPartyImpressionUrl = null,
                        source = "サンプル食品",
                        backgroundColor = null,
                        sdkId = null,
                        sdkSlotId = null,
                        sdkAccountId = null,
                        width = null,
                        height = null,
                        videoId = null,
                        videoType = null,
                        media = AdsCreative.Media(
                            original = "https://img.example/ad4_creative_asset/49891/m/e09c1d728f5fa1e5b682e18bb93b3cec.jpg?1598519715",
                            mimeType = null,
                            width = null,
                            height = null
                        )
                    )
                )
            )
        )
    }

    /**
     * Created once per view and handed to the creative, so callers may set or replace
     * adEventListener after run; each event reads the current value and is dropped while it is
     * null.
     */
    private val internalAdEventListener = object : AdEventListener {
        override fun onAdLoaded(adId: String?) {
            adEventListener?.onAdLoaded(adId)
        }

        override fun onAdFailedToLoad(e: Exception) {
            adEventListener?.onAdFailedToLoad(e)
        }

        override fun onAdClick(isAccessed: Boolean, clickUrl: String) {
            adEventListener?.onAdClick(isAccessed, clickUrl)
        }
    }

    init {
        // Applied at construction, so the white fill shows even when no creative is added.
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
    }

    override fun run() {
        // Removing first also detaches the creative from this view, so adding the same creative
        // again on a repeated run does not fail because it already has a parent.
        removeAllViews()

        creativeView?.let {
            creativeView.loadAd(internalAdEventListener)
            addView(creativeView)
        }
    }

    override fun destroy() {
        // Do nothing
    }

    override fun resume() {
        // Do nothing
    }

    override fun pause() {
        // Do nothing
    }
}
