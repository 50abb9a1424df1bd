/*
 * Turns the subfolder recipe screen's routing requests into navigation: opening recipe detail,
 * opening another subfolder recipe list, and launching subfolder selection for a result. Recipe
 * detail and subfolder recipe list are pushed through the navigation controller with destinations
 * from the factory. Subfolder selection needs a two-step order:
 * initializeSubfolderSelectionActivityLauncher registers the launcher and its callback, and
 * navigateSubfolderSelection can only launch it after that. The string that selection returns
 * reaches the screen only through that callback.
 */
package com.torvera.android.activities.myfolder.viper.subfolderrecipes

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.navigation.RegistrationDialogFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.MyfolderSubfolderSelectionInput
import javax.inject.Inject

class SubfolderRecipesRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val registrationDialogFactory: RegistrationDialogFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory,
    private val torveraAccount: TorveraAccount
) : SubfolderRecipesContract.Routing {
    /**
     * Assigned only by initializeSubfolderSelectionActivityLauncher; using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subfolderSelectionActivityLauncher: ActivityResultLauncher<MyfolderSubfolderSelectionInput>

    override fun initializeSubfolderSelectionActivityLauncher(callback: ((String) -> Unit)?) {
        // A null result is dropped, and a null callback means results are dropped as well, so the
        // callback runs only for a non-null string.
        subfolderSelectionActivityLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSubfolderSelectionActivityResultContract()
        ) { cooksnapId -> cooksnapId?.let { callback?.invoke(it) } }
    }

    override fun navigateRecipeDetail(recipeId: RecipeId) {
        navigationController.navigate(appDestinationFactory.createRecipeDetailFragment(recipeId = recipeId))
    }

    override fun navigateSubfolderRecipes(
        subfolderId: MyfolderSubfolderId.SubfolderOrUnfoldered,
        keyword: String
    ) {
        // The keyword is passed on unchanged.
        navigationController.navigate(appDestinationFactory.createSubfolderRecipesFragment(subfolderId, keyword))
    }

    override fun navigateSubfolderSelection(
        recipeIds: List<RecipeId>,
        from: MyfolderSubfolderId.SubfolderOrUnfoldered
    ) {
        // The chosen recipes and the subfolder they come from go to the selection screen, and its
        // result returns through the callback registered earlier.
        subfolderSelectionActivityLauncher.launch(
            MyfolderSubfolderSelectionInput(
                selectedRecipeIds = recipeIds,
                fromSubfolderId = from
            )
        )
    }
}
