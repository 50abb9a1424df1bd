/*
 * Implements HozonContract.Routing by turning screen requests into navigation. Recipe detail and
 * subfolder screens get destinations from AppDestinationFactory and hand them to
 * NavigationController. The search screen is opened through an ActivityResultLauncher that the
 * caller owns. The caller registers that launcher with recipeSearchActivityResultContract before
 * calling navigateSearchHistory, so the search result reaches the caller's callback.
 */
package com.torvera.android.activities.viper.myrecipes.hozon

import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.from
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import javax.inject.Inject

class HozonRouting @Inject constructor(
    private val appDestinationFactory: AppDestinationFactory,
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : HozonContract.Routing {

    /**
     * The getter calls the factory on every read instead of caching one contract.
     */
    override val recipeSearchActivityResultContract: RecipeSearchActivityResultContract
        get() = appActivityResultContractFactory.createRecipeSearchActivityResultContract()

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        val destination = appDestinationFactory.createRecipeDetailFragment(recipeId)
        // Unlike navigateSubfolders, this call passes the fixed string "MyRecipeHozonTab" along
        // with the destination.
        navigationController.navigate(destination, "MyRecipeHozonTab")
    }

    override fun navigateSearchHistory(
        launcher: ActivityResultLauncher<RecipeSearchActivityInput>,
        query: String
    ) {
        // Nothing is returned here; the search result arrives later through the callback
        // registered with the launcher.
        launcher.launch(
            RecipeSearchActivityInput(
                recipeSearchParams = RecipeSearchParams.from(query),
                searchTarget = RecipeSearchActivityInput.SearchTarget.Myfolder
            )
        )
    }

    override fun navigateSubfolders() {
        val destination = appDestinationFactory.createMyfolderFragment()
        navigationController.navigate(destination)
    }
}
