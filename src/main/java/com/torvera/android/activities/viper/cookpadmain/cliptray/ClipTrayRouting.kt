/*
 * Routes a tapped clip to its recipe detail screen through the navigation controller, and builds
 * the destination with the factory.
 */
package com.torvera.android.activities.viper.cookpadmain.cliptray

import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.screens.contract.RecipeDetailView

import javax.inject.Inject

class ClipTrayRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory
) : ClipTrayContract.Routing {

    override fun navigateClippedRecipeDetail(clip: ClipTrayContract.Clip) {
        // A fragment that is not a RecipeDetailView gives null here; if the shown recipe matches
        // the clip's, no new detail screen is pushed.
        if ((navigationController.getCurrentFragment() as? RecipeDetailView)?.recipeId == clip.recipeId) return

        navigationController.navigate(
            appDestinationFactory.createRecipeDetailFragment(clip.recipeId)
        )
    }
}
