package com.torvera.android.activities.campaign.viper.campaignhome

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CampaignHomePresenter @Inject constructor(private val view: CampaignHomeContract.View,
                                                private val interactor: CampaignHomeContract.Interactor,
                                                private val routing: CampaignHomeContract.Routing) : CampaignHomeContract.Presenter {
    private val compositeDisposable = CompositeDisposable()

    /**
     * Requires the injected routing to be a CampaignHomeRouting; the cast throws
     * ClassCastException for any other Routing.
     */
    override fun onSearchResultRequested(query: String, withFilter: Boolean) {
        (routing as CampaignHomeRouting).navigateToSearchResult(query, withFilter)
    }
}
