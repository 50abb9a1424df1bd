/*
 * Forwards the pause, resume and destroy events of whatever lifecycle it is added to onto one ad
 * view, so the ad stops, restarts and is released along with that screen.
 */
package com.torvera.android.activities.idea.viper.top

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.torvera.android.ads.view.adview.AdView

class FetchedAdsLifeCycleObserver(private val middleAd: AdView) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        middleAd.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        middleAd.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        middleAd.destroy()
    }
}
