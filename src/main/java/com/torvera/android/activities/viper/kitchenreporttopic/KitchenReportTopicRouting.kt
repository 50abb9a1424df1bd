/*
 * Turns each navigation request into a destination from AppDestinationFactory and passes it to
 * NavigationController. No state is kept between calls.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory

class KitchenReportTopicRouting(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : KitchenReportTopicContract.Routing {
    override fun navigateTorveraNewsPage(newsId: String) {
        // newsId is appended to a fixed article address, and the page opens in a web view
        // fragment.
        val fragmentDestination =
            appDestinationFactory.createWebViewFragment("https://news.example/articles/$newsId")
        navigationController.navigate(destination = fragmentDestination)
    }

    override fun navigateRecipeDetailPage(recipeId: RecipeId) {
        val fragmentDestination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        navigationController.navigate(destination = fragmentDestination)
    }

    override fun navigateRecipeSearchPage(keyword: String) {
        // The keyword is wrapped in search parameters, so the results screen opens with that
        // search already applied.
        val fragmentDestination = appDestinationFactory.createSearchResultFragmentWithSearchCondition(
            DestinationParams.RecipeSearch(keyword = keyword)
        )
        navigationController.navigate(destination = fragmentDestination)
    }
}
