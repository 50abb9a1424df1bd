/*
 * Sends the private-recipe screen to other screens: a recipe's detail screen opens through the
 * navigation controller, and search opens as an activity for a result. The caller must first
 * register a launcher with recipeSearchActivityResultContract, then hand that launcher to
 * navigateSearchHistory.
 */
package com.torvera.android.activities.viper.myrecipes.privaterecipe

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

class PrivateRecipeRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
) : PrivateRecipeContract.Routing {
    /**
     * This getter calls the factory again on every read, so read it once when registering the
     * launcher rather than on each use.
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
        // The query is converted with RecipeSearchParams.from and paired with the MyRecipe target.
        // The search result returns through the callback registered with the launcher, not through
        // this method.
        launcher.launch(
            RecipeSearchActivityInput(
                recipeSearchParams = RecipeSearchParams.from(query),
                searchTarget = RecipeSearchActivityInput.SearchTarget.MyRecipe,
            )
        )
    }
}
