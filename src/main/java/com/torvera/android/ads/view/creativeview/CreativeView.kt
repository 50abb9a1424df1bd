/*
 * Base class for one ad creative hosted in a FrameLayout. Callers go through loadAd, which runs
 * the subclass's loadAdInternal. Any Exception thrown there is turned into an SDK error log, a
 * debug log and an onAdFailedToLoad callback, so a throwing subclass reports a failure instead of
 * propagating it.
 */
package com.torvera.android.ads.view.creativeview

import android.content.Context
import android.widget.FrameLayout
import com.torvera.android.ads.log.AdsSdkErrorLog
import com.torvera.android.ads.view.AdEventListener
import timber.log.Timber

abstract class CreativeView(context: Context) : FrameLayout(context) {

    fun loadAd(adEventListener: AdEventListener?) {
        try {
            loadAdInternal(adEventListener)
        } catch (e: Exception) {
            AdsSdkErrorLog.send(
                context = context,
                adSdkName = AdsSdkErrorLog.AdSdkName.fromCreativeView(this@CreativeView),
                errorCode = null,
                errorDescription = e.message,
                slot = null
            )
            Timber.d(e)
            adEventListener?.onAdFailedToLoad(e)
        }
    }

    /**
     * Implementations report success, failure and clicks through the listener, which may be null.
     */
    abstract fun loadAdInternal(adEventListener: AdEventListener?)

    abstract fun onPause()

    abstract fun onResume()

    abstract fun onDestroy()
}
