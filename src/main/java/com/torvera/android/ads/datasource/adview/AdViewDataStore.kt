/*
 * Registers per-slot ad view factories and creative view factories, and requests ads that resolve,
 * through an RxJava Single, to one ad view per slot name.
 */
package com.torvera.android.ads.datasource.adview

import androidx.fragment.app.FragmentActivity
import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeViewFactory
import io.reactivex.Single

interface AdViewDataStore {
    fun registerAdViewFactory(slot: String, adViewFactory: AdViewFactory)
    fun registerCreativeViewFactory(creativeViewFactory: CreativeViewFactory)
    fun requestAds(activity: FragmentActivity, query: AdsApiQuery): Single<Map<String, AdView>>
}
