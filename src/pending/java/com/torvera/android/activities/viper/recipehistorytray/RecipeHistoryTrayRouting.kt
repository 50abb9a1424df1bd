/*
 * Turns tray taps into navigation through NavigationController: one route opens a recipe detail
 * screen built by AppDestinationFactory, the other opens the full visited history screen. Both
 * routes pass the tag "RecipeHistoryTray" to the navigate call.
 */
package com.torvera.android.activities.viper.recipehistorytray

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.utils.resumeFragmentWithTag
import com.torvera.android.activities.ui.screens.contract.RecipeDetailView
import javax.inject.Inject

class RecipeHistoryTrayRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
) : RecipeHistoryTrayContract.Routing {

    override fun navigateRecipeDetail(visitedRecipeHistory: RecipeHistoryTrayContract.VisitedRecipeHistory) {
        val currentFragment = navigationController.getCurrentFragment()

        // Skips navigation when the current screen already shows the same recipe, so tapping it
        // again does not open a duplicate.
        if (currentFragment is RecipeDetailView && currentFragment.recipeId == visitedRecipeHistory.recipeId) return

        // The detail instruction is tagged with the recipe id's string form, and it is seeded with
        // display params translated from the history entry.
        navigationController.navigate(
            instruction = appDestinationFactory.createRecipeDetailFragment(
                recipeId = visitedRecipeHistory.recipeId,
                params = RecipeHistoryTrayTranslator.translateRecipeHistoryToRecipeDetailInitialDisplayParams(visitedRecipeHistory)
            ).resumeFragmentWithTag(visitedRecipeHistory.recipeId.toString()),
            tag = "RecipeHistoryTray"
        )
    }

    /**
     * Always navigates, with no check of the current screen.
     */
    override fun navigateVisitedHistory() {
        navigationController.navigate(
            instruction = appDestinationFactory.createVisitedHistoryFragment(),
            tag = "RecipeHistoryTray"
        )
    }

}
