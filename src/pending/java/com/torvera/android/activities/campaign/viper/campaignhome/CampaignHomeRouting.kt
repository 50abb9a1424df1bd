package com.torvera.android.activities.campaign.viper.campaignhome

import androidx.fragment.app.Fragment
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import navigation.extensions.getNavigationController
import javax.inject.Inject

class CampaignHomeRouting @Inject constructor(private val fragment: Fragment,
                                              private val appDestinationFactory: AppDestinationFactory) : CampaignHomeContract.Routing {
    override fun navigateToSearchResult(query: String, withFilter: Boolean) {
        // The query becomes the keyword, and withFilter is passed through as wholeWordsOnly.
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(SearchCondition(keyword = query, wholeWordsOnly = withFilter))
        // Navigation uses the controller obtained from the injected fragment.
        fragment.getNavigationController().navigate(destination)
    }
}
