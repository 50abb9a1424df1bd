/*
 * Turns the map of ad views keyed by slot key into FetchedAds, keeping only the middle slot's
 * view; a missing key or null view gives a null rectangleAd.
 */
package com.torvera.android.activities.idea.viper.top

import com.torvera.android.ads.torvera.AdConsts
import com.torvera.android.ads.view.adview.AdView
import io.reactivex.functions.Function

object FetchedAdsMapper : Function<Map<String, AdView?>, IdeaTopContract.FetchedAds> {
    override fun apply(t: Map<String, AdView?>): IdeaTopContract.FetchedAds = IdeaTopContract.FetchedAds(
            rectangleAd = t[AdConsts.ideaTopMiddle.key],
    )
}
