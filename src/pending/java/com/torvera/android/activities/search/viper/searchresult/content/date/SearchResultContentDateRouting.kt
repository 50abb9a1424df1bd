/*
 * Turns search result actions on the date tab into navigation calls. Each navigate method builds a
 * destination through AppDestinationFactory or CardUrlRouting with the injected context, then
 * passes it to NavigationController. The fragment calls onDestroyView from its own onDestroyView.
 */
package com.torvera.android.activities.search.viper.searchresult.content.date

import android.content.Context

import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.search.viper.searchresult.SearchResultContract
import com.torvera.android.activities.search.viper.searchresult.util.SearchResultTranslator
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.CardUrlRouting
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.constant.MultipurposeLinkConsts.MultipurposeLinkResource
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

import javax.inject.Inject

import ui.a_2

class SearchResultContentDateRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val cardUrlRouting: CardUrlRouting,
    private val serverSettings: ServerSettings,
    private val appDestinationFactory: AppDestinationFactory,
) : SearchResultContentDateContract.Routing {

    /**
     * Created with the routing, and touched again in this class only in onDestroyView.
     */
    private val disposables = a_2()

    override fun navigateInGracePeriodNotification(skuId: String) {
        navigationController.navigate(appDestinationFactory.createInGracePeriodNotificationActivityIntent(context, skuId))
    }

    /**
     * Only TorveraUrlScheme and Link are handled; any other LinkMethod does nothing.
     */
    override fun navigateLink(linkMethod: SearchResultContract.LinkMethod) {
        if (linkMethod is SearchResultContract.LinkMethod.TorveraUrlScheme) {
            // A URL the factory cannot resolve gives null, and the action is dropped without
            // navigating or reporting anything.
            appDestinationFactory.createDestinationFromUrl(context, linkMethod.uri.toString()).let { destination ->
                if (destination != null) {
                    navigationController.navigate(destination)
                }
            }
        } else if (linkMethod is SearchResultContract.LinkMethod.Link) {
            // A null resource falls back to the RESOURCE_EMPTY id, and
            // SagasuSearchResultsTabContent.Date is always passed as the tab, whatever the link. A
            // null destination means no navigation.
            cardUrlRouting.createDestination(
                context,
                null,
                linkMethod.url,
                linkMethod.resource ?: MultipurposeLinkResource.RESOURCE_EMPTY.id,
                linkMethod.type,
                linkMethod.id,
                linkMethod.keywords,
                SagasuSearchResultsTabContent.Date,
            ).let { destination ->
                if (destination != null) {
                    navigationController.navigate(destination)
                }
            }
        }
    }

    override fun navigateRecipeDetail(recipe: SearchResultContract.RecipeWithHashtag, searchKeyword: String, source: String?, rank: Int?) {
        // The recipe is first translated into a recipe detail model. The keyword, source and rank
        // are passed along unchanged, and source and rank may be null.
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragmentForSearchResult(SearchResultTranslator.translateRecipeWithHashtagToRecipeDetail(recipe), searchKeyword, source, rank))
    }

    override fun onDestroyView() {
        // Reached from the fragment's onDestroyView, so this runs each time the view is torn down,
        // not only when the fragment is destroyed.
        disposables.d()
    }
}
