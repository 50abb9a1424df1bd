/*
 * Moves the user from the folder search result screen to other screens. Each method builds a
 * destination with AppDestinationFactory and passes it to NavigationController.navigate.
 */
package com.torvera.android.activities.myfolder.viper.myfolderrecipesearchresult

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class MyfolderRecipeSearchResultRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : MyfolderRecipeSearchResultContract.Routing {
    /**
     * Opens a new folder search result screen for the given keyword.
     */
    override fun navigateMyfolderRecipeSearchResult(keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createMyfolderRecipeSearchResultFragment(keyword)
        )
    }

    /**
     * Opens the detail screen for the tapped recipe.
     */
    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(recipeId)
        )
    }

    /**
     * The keyword is turned into search parameters by RecipeSearchParams.from and wrapped in
     * DestinationParams.RecipeSearch. The search result screen then runs that keyword as its
     * search condition.
     */
    override fun navigateSearchResultFromAllRecipes(keyword: String) {
        navigationController.navigate(
            appDestinationFactory.createSearchResultFragmentWithSearchCondition(DestinationParams.RecipeSearch(RecipeSearchParams.from(keyword)))
        )
    }
}
