/*
 * Turns the kitchen report's navigation requests into calls on NavigationController, building each
 * screen destination with AppDestinationFactory. Opening the recipe editor instead goes through an
 * activity-result launcher. initializeRecipeEditorLauncher must register that launcher before
 * navigateRecipeEditor runs. The launcher is the only state the class holds.
 */
package com.torvera.android.activities.kitchen.viper.kitchenreport

import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import javax.inject.Inject

class KitchenReportRouting @Inject constructor(
    private val navigationController: NavigationController,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val appDestinationFactory: AppDestinationFactory
) : KitchenReportContract.Routing {

    /**
     * Set only by initializeRecipeEditorLauncher; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipeEditActivityLauncher: ActivityResultLauncher<RecipeEditActivityInput>

    override fun initializeRecipeEditorLauncher() {
        // The result callback is the companion's onRecipeEdited, so the editor's result is
        // received but not acted on.
        recipeEditActivityLauncher = navigationController.registerForActivityResult(
            contract = appActivityResultContractFactory.createRecipeEditActivityForResultContract(),
            callback = ::onRecipeEdited
        )
    }

    /**
     * Although the method name says report activity, the destination built is the kitchen activity
     * fragment for the given kitchen.
     */
    override fun navigateKitchenReportActivity(kitchenId: KitchenId) =
        navigationController.navigate(appDestinationFactory.createKitchenActivityFragment(kitchenId))

    override fun navigateKitchenReportTopic() =
        navigationController.navigate(appDestinationFactory.createKitchenReportTopicFragment())

    override fun navigateReceivedTsukureposList() =
        navigationController.navigate(appDestinationFactory.createReceivedTsukureposListFragment())

    /**
     * This call always opens the editor for a new recipe; only the referrer varies, and null is
     * passed as the launch options.
     */
    override fun navigateRecipeEditor(referrer: RecipeEditLogReferrer) =
        recipeEditActivityLauncher.launch(
            RecipeEditActivityInput(
                targetRecipe = RecipeEditActivityInput.TargetRecipe.NewRecipe,
                referrer = referrer
            ),
            null
        )

    override fun navigateRecipeReport(recipeId: RecipeId) =
        navigationController.navigate(appDestinationFactory.createRecipeReportFragment(recipeId))

    companion object {
        // Discards the returned EditedRecipe, null or not, so nothing in this class reacts to the
        // editor finishing.
        private fun onRecipeEdited(recipe: EditedRecipe?) = Unit
    }
}
