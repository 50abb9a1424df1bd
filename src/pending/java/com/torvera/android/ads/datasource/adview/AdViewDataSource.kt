package com.torvera.android.ads.datasource.adview

import com.torvera.android.ads.AdsApiQuery
import com.torvera.android.ads.view.adview.AdView
import com.torvera.android.ads.view.adview.AdViewFactory
import com.torvera.android.ads.view.creativeview.CreativeViewFactory

import q1.a.t

/**
 * DataSource for the ads REST API
 */
interface AdViewDataSource {
    /**
     * Register [AdViewFactory] to Creative
     *
     * @param type string to be registered. This string is used for searching AdViewFactory when creating AdView
     * @param factory AdViewFactory to be registered
     */
    fun registerAdViewFactory(type: String, factory: AdViewFactory)

    /**
     * Register [CreativeViewFactory] to this DataSource.
     */
    fun registerCreativeViewFactory(creativeViewFactory: CreativeViewFactory)

    /**
     * Request Ad to the server
     * @param query [AdsApiQuery] query parameters for the request
     */
    fun requestAds(query: AdsApiQuery): t<Map<String, AdView>>
}
