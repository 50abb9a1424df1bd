/*
 * Implements the search contract's routing to recipe details: the destination factory builds a
 * recipe detail fragment destination for the given id, and the injected navigation controller
 * navigates to it.
 */
package com.torvera.android.activities.search.viper.myrecipes

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class MyRecipesSearchRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
) : MyRecipesSearchContract.Routing {

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }
}
