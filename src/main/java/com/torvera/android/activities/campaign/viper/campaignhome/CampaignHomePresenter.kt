/*
 * Turns requests from the campaign home screen into navigation calls on the routing, with one
 * handler per kind of request: search results, links, recipe details and tsukurepo details.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Every handler below passes its request to the routing, while the view and the interactor are
 * kept as properties.
 */
class CampaignHomePresenter @Inject constructor(val view: CampaignHomeContract.View,
                                                val interactor: CampaignHomeContract.Interactor,
                                                private val routing: CampaignHomeContract.Routing) : CampaignHomeContract.Presenter {
    val compositeDisposable = CompositeDisposable()

    override fun onSearchResultRequested(query: String, withFilter: Boolean) {
        (routing as CampaignHomeRouting).navigateToSearchResult(query, withFilter)
    }

    override fun onLinkRequested(url: String) {
        routing.navigateToLink(url)
    }

    override fun onRecipeDetailRequested(recipeId: Long) {
        routing.navigateToRecipeDetail(recipeId)
    }

    /**
     * When the id is null, no navigation happens; otherwise the id is passed to the routing
     * unchanged.
     */
    override fun onTsukurepoDetailRequested(tsukurepoId: Long?) {
        tsukurepoId?.let { routing.navigateToTsukurepoDetail(it) }
    }
}
