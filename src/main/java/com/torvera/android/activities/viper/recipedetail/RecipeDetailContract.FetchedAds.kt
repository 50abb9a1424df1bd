package com.torvera.android.activities.viper.recipedetail

import com.torvera.android.ads.view.adview.AdView

/**
 * Every slot is optional; each lifecycle call below skips null slots and visits header, master,
 * companion, then tieup.
 */
data class FetchedAds(
    val headerAd: AdView?,
    val masterAd: AdView?,
    val companionAd: AdView?,
    val tieupAd: AdView?
) {
    fun run() {
        headerAd?.run()
        masterAd?.run()
        companionAd?.run()
        tieupAd?.run()
    }

    fun onResume() {
        headerAd?.resume()
        masterAd?.resume()
        companionAd?.resume()
        tieupAd?.resume()
    }

    fun onPause() {
        headerAd?.pause()
        masterAd?.pause()
        companionAd?.pause()
        tieupAd?.pause()
    }

    fun onDestroy() {
        headerAd?.destroy()
        masterAd?.destroy()
        companionAd?.destroy()
        tieupAd?.destroy()
    }
}
