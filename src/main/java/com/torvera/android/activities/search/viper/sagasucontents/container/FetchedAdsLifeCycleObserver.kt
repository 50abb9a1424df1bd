/*
 * Ties a header ad's pause, resume and destroy calls to a lifecycle owner, so registering this
 * observer keeps the ad in step with the screen. A null ad makes every callback a no-op.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.torvera.android.ads.view.adview.AdView

internal class FetchedAdsLifeCycleObserver(private val headerAd: AdView?) : DefaultLifecycleObserver {

    override fun onDestroy(owner: LifecycleOwner) {
        headerAd?.destroy()
    }

    override fun onPause(owner: LifecycleOwner) {
        headerAd?.pause()
    }

    override fun onResume(owner: LifecycleOwner) {
        headerAd?.resume()
    }
}
