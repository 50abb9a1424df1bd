/*
 * Carries out the campaign home screen's navigation. Each destination is built with the app
 * destination factory and then handed to the navigation controller of the hosting fragment.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import androidx.fragment.app.Fragment
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.OutgoingDestinations
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetail
import com.torvera.android.activities.ui.navigation.entity.TsukurepoDetailPagerInput
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.getNavigationController
import javax.inject.Inject

class CampaignHomeRouting @Inject constructor(private val fragment: Fragment,
                                              private val appDestinationFactory: AppDestinationFactory) : CampaignHomeContract.Routing {
    override fun navigateToSearchResult(query: String, withFilter: Boolean) {
        // The query becomes the keyword; the search condition has no filter that withFilter could set.
        val destination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(DestinationParams.RecipeSearch(query))
        fragment.getNavigationController().navigate(destination)
    }

    override fun navigateToLink(url: String) {
        // Links that use the app's own scheme are resolved to an in-app destination. Any other
        // URL, including an http one, is opened in the browser through an outgoing destination.
        if (url.startsWith("torvera://")) {
            // requireContext throws when the fragment is not attached, so this must run while it
            // is attached; if the factory returns null for the URL, the link is silently dropped.
            appDestinationFactory.createDestinationFromUrl(fragment.requireContext(), url)?.let {
                fragment.getNavigationController().navigate(it)
            }
        } else {
            fragment.getNavigationController().navigate(OutgoingDestinations.openBrowser(url))
        }
    }

    override fun navigateToRecipeDetail(recipeId: Long) {
        // The raw Long is wrapped in RecipeId before the factory builds the detail destination.
        fragment.getNavigationController().navigate(appDestinationFactory.createRecipeDetailFragment(RecipeId(recipeId)))
    }

    /**
     * The detail opens as a dialog through the child fragment manager, as a single-item pager. The
     * Long is wrapped as a V2 tsukurepo id, and the opening source is recorded as trend contents.
     */
    override fun navigateToTsukurepoDetail(tsukurepoId: Long) {
        fragment.getNavigationController().navigateDialogFragmentWithChildFragmentManager(
            appDestinationFactory.createTsukurepoDetailPagerFragment(
                TsukurepoDetailPagerInput.Single(tsukurepoId = TsukurepoId.TsukurepoV2Id(tsukurepoId), openedFrom = TsukurepoDetail.OpenedFrom.TrendContents)
            )
        )
    }
}
