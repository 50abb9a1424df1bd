/*
 * Shows one Google Ad Manager banner in this container and reports the load result to an
 * AdEventListener. Each load first tears down the previous ad, then builds a sized ad view, makes
 * it the only child and starts the request. The view is kept in a field so pause, resume and
 * destroy reach the current ad. SDK failures are logged with the slot key, and both SDK errors and
 * thrown exceptions reach the listener as GoogleDfpLoadAdException.
 */
package com.torvera.android.ads.view.creativeview.googledfp

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import com.torvera.android.activities.ui.components.tools.DisplayUtils
import com.torvera.android.ads.log.AdsSdkErrorLog
import com.torvera.android.ads.view.AdEventListener
import com.torvera.android.ads.view.ViewUtils
import com.torvera.android.ads.view.calculateGoogleAdSize
import com.torvera.android.ads.view.creativeview.CreativeView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerAdView

@SuppressLint("ViewConstructor")
internal class GoogleDfpCreativeView(
    context: Context,
    val slotKey: String,
    private val creative: GoogleDfpCreative
) : CreativeView(context) {

    /**
     * Null until the first load has started the request; set only after loadAd has been called.
     */
    private var adManagerAdView: AdManagerAdView? = null

    /**
     * Every request carries the same fixed content URL and no other targeting.
     */
    private fun getPublisherAdRequest(): AdRequest {
        val adRequestBuilder = AdManagerAdRequest.Builder().apply {
            setContentUrl("http://recipes.example")
        }

        return adRequestBuilder.build()
    }

    override fun loadAdInternal(listener: AdEventListener?) {
        // Removes and destroys any earlier ad first, so repeated loads do not stack ad views.
        onDestroy()

        try {
            val adView = AdManagerAdView(context).apply {
                setAdSizes(creative.calculateGoogleAdSize())
                adUnitId = creative.adUnitId
                contentDescription = "app_ad"
                adListener = object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {
                        // The slot key is sent with the error code so the log names the failing
                        // slot.
                        AdsSdkErrorLog.send(
                            this@GoogleDfpCreativeView.context,
                            AdsSdkErrorLog.AdSdkName.GOOGLE_DFP,
                            error.code,
                            null,
                            slotKey
                        )
                        listener?.onAdFailedToLoad(GoogleDfpLoadAdException(error.code))
                    }

                    override fun onAdLoaded() {
                        // Success passes the creative's background color, which may be null, on to
                        // the listener.
                        listener?.onAdLoaded(creative.backgroundColor)
                    }
                }
            }

            // This container takes focus ahead of its children, so the ad's inner views never get
            // focus.
            setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS)

            // The creative's width and height are passed through DisplayUtils.convertDpToPx before
            // being used as layout params.
            val width = DisplayUtils.convertDpToPx(context, creative.width)
            val height = DisplayUtils.convertDpToPx(context, creative.height)
            val params = ViewUtils.createFrameLayoutParams(width, height)

            // Clears the container again so the new ad view is its only child.
            removeAllViews()
            addView(adView, params)
            adView.loadAd(getPublisherAdRequest())

            adManagerAdView = adView
        } catch (exception: Exception) {
            // Exceptions thrown while building or adding the view are wrapped in the same
            // exception type as SDK failures.
            listener?.onAdFailedToLoad(GoogleDfpLoadAdException(exception))
        }
    }

    override fun onDestroy() {
        removeAllViews()
        // Destroy is called after the view is detached; it does nothing before the first load.
        adManagerAdView?.destroy()
    }

    override fun onPause() {
        adManagerAdView?.pause()
    }

    override fun onResume() {
        adManagerAdView?.resume()
    }
}
