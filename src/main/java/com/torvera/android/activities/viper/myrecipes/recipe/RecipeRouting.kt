/*
 * Routes the recipe screen's outward moves: a recipe detail opens through the navigation
 * controller, and the search activity starts through a launcher the caller supplies. The search
 * contract comes from the injected factory, so the screen must register a launcher with it before
 * calling navigateSearchHistory.
 */
package com.torvera.android.activities.viper.myrecipes.recipe

import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import javax.inject.Inject

class RecipeRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
) : RecipeContract.Routing {

    /**
     * A custom getter, so each read calls the factory again rather than returning a stored
     * contract.
     */
    override val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
        get() = appActivityResultContractFactory.createRecipeSearchActivityResultContract()

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId))
    }

    override fun navigateSearchHistory(
        launcher: ActivityResultLauncher<RecipeSearchActivityInput>,
        query: String
    ) {
        // The query becomes search params through RecipeSearchParams.from, and the search target
        // is always MyRecipe.
        launcher.launch(
            RecipeSearchActivityInput(
                recipeSearchParams = RecipeSearchParams.from(query),
                searchTarget = RecipeSearchActivityInput.SearchTarget.MyRecipe
            )
        )
    }
}
