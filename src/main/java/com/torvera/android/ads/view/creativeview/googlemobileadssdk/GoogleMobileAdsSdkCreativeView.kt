/*
 * Loads one Google Mobile Ads banner into this container and reports the result to an
 * AdEventListener. Each load first tears down the previous AdView. It then builds a new one sized
 * from the creative, attaches it and requests an ad. The SDK answers through an AdListener, which
 * logs failures under the slot key. Any exception during setup is reported as a failure rather
 * than thrown, and pause, resume and destroy are passed on to the current AdView.
 */
package com.torvera.android.ads.view.creativeview.googlemobileadssdk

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
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError

@SuppressLint("ViewConstructor")
class GoogleMobileAdsSdkCreativeView(
    context: Context,
    private val slotKey: String,
    private val creative: GoogleMobileAdsSdkCreative
) : CreativeView(context) {

    private var adView: AdView? = null

    private fun getAdRequest() = AdRequest.Builder()
        .setContentUrl("http://kitchenly.example")
        .build()

    override fun loadAdInternal(listener: AdEventListener?) {
        // Removes and destroys the previous AdView so a reload does not keep the old ad running.
        onDestroy()

        try {
            val adView = AdView(context)
            adView.adSize = creative.calculateGoogleAdSize()
            adView.adUnitId = creative.adUnitId
            adView.contentDescription = "kitchenly ad"
            adView.adListener = object : AdListener() {
                override fun onAdLoaded() {
                    // Passes the creative's background color, which may be null, to the listener
                    // on success.
                    listener?.onAdLoaded(creative.backgroundColor)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Logs the SDK error code with no message, keyed by slot, before notifying the
                    // listener.
                    AdsSdkErrorLog.send(
                        context,
                        AdsSdkErrorLog.AdSdkName.GOOGLE_MOBILE_ADS_SDK,
                        adError.code,
                        null,
                        slotKey
                    )
                    listener?.onAdFailedToLoad(GoogleMobileAdsSdkLoadAdException(adError.code))
                }
            }

            // Children cannot take focus, so the embedded ad never grabs keyboard or D-pad focus.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS

            // Converts the creative's dp size to pixels for the layout params.
            val adWidth = DisplayUtils.convertDpToPx(context, creative.width)
            val adHeight = DisplayUtils.convertDpToPx(context, creative.height)
            val params = ViewUtils.createFrameLayoutParams(adWidth, adHeight)
            removeAllViews()
            addView(adView, params)

            adView.loadAd(getAdRequest())

            this.adView = adView
        } catch (e: Exception) {
            listener?.onAdFailedToLoad(GoogleMobileAdsSdkLoadAdException(e))
        }
    }

    override fun onDestroy() {
        removeAllViews()
        adView?.destroy()
    }

    override fun onPause() {
        adView?.pause()
    }

    override fun onResume() {
        adView?.resume()
    }
}
