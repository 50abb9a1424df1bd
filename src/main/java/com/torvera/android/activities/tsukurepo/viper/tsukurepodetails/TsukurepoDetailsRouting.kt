/*
 * Routing for the tsukurepo details screen. Each method asks AppDestinationFactory for a
 * destination and passes it to NavigationController.navigate through also, so building and
 * navigating happen in one expression. Only the report route uses the injected Context.
 */
package com.torvera.android.activities.tsukurepo.viper.tsukurepodetails

import android.content.Context
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class TsukurepoDetailsRouting @Inject constructor(
        private val context: Context,
        private val navigationController: NavigationController,
        private val appDestinationFactory: AppDestinationFactory
): TsukurepoDetailsContract.Routing {
    override fun navigateKitchen(userId: UserId) {
        appDestinationFactory.createKitchenFragment(userId).also(navigationController::navigate)
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        appDestinationFactory.createRecipeDetailFragment(recipeId).also(navigationController::navigate)
    }

    override fun navigateRecipeSearchResults(hashtag: TsukurepoDetailsContract.TsukurepoDetail.HashTag) {
        // The search condition is the hashtag's name.hashtag value wrapped in
        // DestinationParams.RecipeSearch, so the results screen searches by that tag.
        appDestinationFactory.createSearchResultFragmentWithSearchCondition(DestinationParams.RecipeSearch(hashtag.name.hashtag))
                .also(navigationController::navigate)
    }

    override fun navigateReportTsukurepo(tsukurepoId: TsukurepoId) {
        // Unlike the other routes, this factory method needs the context to build its destination.
        appDestinationFactory.createSuggestionsForTsukurepoIntent(context, tsukurepoId).also(navigationController::navigate)
    }
}
