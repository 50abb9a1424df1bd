/*
 * Holds fetched ad views in one map and forwards the owner's pause, resume and destroy to every
 * stored view; storing under a key that already holds a view destroys the old view first, so each
 * key owns one live view.
 */
package com.torvera.android.activities.search.viper.searchresult.date

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement.State.InFeed
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract.Advertisement.State.Rectangle
import com.torvera.android.ads.view.adview.AdView

internal class FetchedAdsLifeCycleObserver : DefaultLifecycleObserver {

    // Key for the header ad, kept apart from the positions of search result ads
    private val headerAdKey = -1

    private val fetchedAds = mutableMapOf<Int, AdView>()

    /**
     * Clearing after destroying keeps destroyed views from being paused, resumed or destroyed
     * again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        fetchedAds.forEach { destroyAdView -> destroyAdView.value.destroy() }
        fetchedAds.clear()
    }

    override fun onPause(owner: LifecycleOwner) {
        fetchedAds.forEach { pauseAdView -> pauseAdView.value.pause() }
    }

    override fun onResume(owner: LifecycleOwner) {
        fetchedAds.forEach { resumeAdView -> resumeAdView.value.resume() }
    }

    /**
     * Only InFeed and Rectangle states carry a view; any other state leaves the map as it was, so
     * an earlier ad at that position stays.
     */
    fun setAd(advertisement: SearchResultContract.Advertisement) {
        val ad = when (val state = advertisement.state) {
            is InFeed -> state.adView
            is Rectangle -> state.adView
            else -> null
        }
        ad?.let {
            fetchedAds[advertisement.position]?.destroy()
            fetchedAds[advertisement.position] = ad
        }
    }

    fun setHeaderAd(adView: AdView) {
        fetchedAds[headerAdKey]?.destroy()
        fetchedAds[headerAdKey] = adView
    }
}
