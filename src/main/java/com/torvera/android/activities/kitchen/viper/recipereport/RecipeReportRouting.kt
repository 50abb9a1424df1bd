/*
 * Opens a recipe's detail screen by building its fragment through the destination factory and
 * passing it to the navigation controller.
 */
package com.torvera.android.activities.kitchen.viper.recipereport

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class RecipeReportRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : RecipeReportContract.Routing {
    override fun navigateRecipeDetail(recipeId: RecipeId) {
        val recipeDetailFragment = appDestinationFactory.createRecipeDetailFragment(recipeId)

        navigationController.navigate(recipeDetailFragment)
    }
}
