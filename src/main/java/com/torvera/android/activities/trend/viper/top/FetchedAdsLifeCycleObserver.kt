/*
 * Forwards the owner's destroy, pause and resume lifecycle events to the single middle ad view, so
 * the ad stops, restarts and is released along with its owner.
 */
package com.torvera.android.activities.trend.viper.top

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.torvera.android.ads.view.adview.AdView

class FetchedAdsLifeCycleObserver(private val middleAd: AdView) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        middleAd.destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        middleAd.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        middleAd.resume()
    }
}
