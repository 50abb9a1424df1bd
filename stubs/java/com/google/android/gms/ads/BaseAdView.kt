// Stand-in for the Google Mobile Ads SDK (play-services-ads is not served; ad services are not
// rebuilt): only the members the project calls. Nothing is fetched or shown: every load reports
// "no fill" (error code 3) to the listener, posted on the main thread, so the caller's fallback runs.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout

abstract class BaseAdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null
    var adListener: AdListener? = null
    private val handler = Handler(Looper.getMainLooper())
    private val noFill = Runnable {
        adListener?.onAdFailedToLoad(LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."))
    }

    fun loadAd(request: AdRequest) {
        handler.removeCallbacks(noFill)
        handler.post(noFill)
    }

    fun destroy() {
        handler.removeCallbacks(noFill)
    }

    fun pause() {}

    fun resume() {}
}
