/*
 * Turns a recipe selection into navigation: the factory builds the recipe detail destination, and
 * the navigation controller moves to it.
 */
package com.torvera.android.activities.fragments.recentrecipe

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import javax.inject.Inject

class RecentRecipeRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : RecentRecipeContract.Routing {
    override fun navigateRecipeDetail(recipeId: RecipeId) {
        // The second argument is always false here.
        val appDestination = appDestinationFactory.createRecipeDetailFragment(recipeId, false)
        navigationController.navigate(appDestination)
    }
}
