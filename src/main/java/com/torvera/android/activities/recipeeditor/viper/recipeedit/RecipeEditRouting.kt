/*
 * Turns the recipe editor's navigation requests into activity launches and finished-activity
 * results. The initialize methods register four launchers through NavigationController, and each
 * launcher forwards its result Uri, or null, to the caller's callback. The matching navigate
 * methods then launch them. The finishing methods put an EditedRecipe with a status under
 * "extra_result_key", set the result and finish. navigateToSuggestions opens another screen
 * without finishing.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

import android.app.Activity.RESULT_CANCELED
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.recipeeditor.R
import com.torvera.android.activities.ui.navigation.NavigationController
import com.torvera.android.activities.ui.navigation.entity.EditedRecipe
import com.torvera.android.activities.ui.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.ui.navigation.result.AppActivityResultContractFactory
import com.torvera.android.activities.ui.navigation.result.contract.SelectMediaActivityInput
import javax.inject.Inject

class RecipeEditRouting @Inject constructor(
    private val context: Context,
    private val navigationController: NavigationController,
    private val appDestinationFactory: AppDestinationFactory,
    private val appActivityResultContractFactory: AppActivityResultContractFactory
) : RecipeEditContract.Routing {

    /**
     * These are lateinit, so a navigate method throws UninitializedPropertyAccessException if the
     * initialize method for its launcher has not run first.
     */
    private lateinit var editRecipeImageLauncher: ActivityResultLauncher<Uri>
    private lateinit var editStepImageLauncher: ActivityResultLauncher<Uri>
    private lateinit var selectRecipeMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>
    private lateinit var selectStepMediaLauncher: ActivityResultLauncher<SelectMediaActivityInput>

    override fun initializeEditRecipeImageLauncher(callback: (Uri?) -> Unit) {
        editRecipeImageLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditPhotoActivityForResultContract()
        ) { callback(it) }
    }

    /**
     * Registers a second launcher with the same edit-photo contract as the recipe image, so a step
     * result reaches its own callback and never the recipe image's.
     */
    override fun initializeEditStepImageLauncher(callback: (Uri?) -> Unit) {
        editStepImageLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createRecipeEditPhotoActivityForResultContract()
        ) { callback(it) }
    }

    /**
     * The contract's result is unwrapped to its uri, and a null result reaches the callback as
     * null.
     */
    override fun initializeSelectRecipeImageLauncher(callback: (Uri?) -> Unit) {
        selectRecipeMediaLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) { callback(it?.uri) }
    }

    override fun initializeSelectStepImageLauncher(callback: (Uri?) -> Unit) {
        selectStepMediaLauncher = navigationController.registerForActivityResult(
            appActivityResultContractFactory.createSelectMediaActivityResultContract()
        ) { callback(it?.uri) }
    }

    override fun navigateEditRecipeImageForResult(uri: Uri) {
        editRecipeImageLauncher.launch(uri)
    }

    override fun navigateEditStepImageForResult(uri: Uri) {
        editStepImageLauncher.launch(uri)
    }

    /**
     * Only a save with a known id reports RESULT_OK with a SAVED EditedRecipe. For example,
     * isSaved = true with id = null, or isSaved = false, both report RESULT_CANCELED with no data.
     */
    override fun navigateFinish(isSaved: Boolean, id: RecipeId?) {
        if (isSaved && id != null) {
            val intent = Intent().putExtra(
                "extra_result_key",
                EditedRecipe(id, EditedRecipe.Status.SAVED)
            )
            navigationController.setActivityResult(RESULT_OK, intent)
        } else {
            navigationController.setActivityResult(RESULT_CANCELED)
        }
        // Runs after setActivityResult in both branches, so the result is already set when the
        // activity finishes.
        navigationController.finishActivity()
    }

    override fun navigateSelectRecipeImageForResult() {
        // The title resource is the same for recipe and step selection; only the Reason differs
        // between the two calls.
        selectRecipeMediaLauncher.launch(
            SelectMediaActivityInput(
                title = context.getString(R.string.photo_dialog_from_gallery_photo),
                reason = SelectMediaActivityInput.Reason.RECIPE_EDIT_IMAGE
            )
        )
    }

    override fun navigateSelectStepImageForResult() {
        selectStepMediaLauncher.launch(
            SelectMediaActivityInput(
                context.getString(R.string.photo_dialog_from_gallery_photo),
                reason = SelectMediaActivityInput.Reason.RECIPE_EDIT_STEP
            )
        )
    }

    /**
     * Deletion is reported as RESULT_OK rather than as a cancel, so the caller reads the DELETED
     * status from the same "extra_result_key" extra used for saved and published recipes.
     */
    override fun navigateToDeletedRecipe(recipeId: RecipeId) {
        val intent = Intent().putExtra(
            "extra_result_key",
            EditedRecipe(recipeId, EditedRecipe.Status.DELETED)
        )
        navigationController.setActivityResult(RESULT_OK, intent)
        navigationController.finishActivity()
    }

    override fun navigateToPublishedRecipe(recipeId: RecipeId) {
        val intent = Intent().putExtra(
            "extra_result_key",
            EditedRecipe(recipeId, EditedRecipe.Status.PUBLISHED)
        )
        navigationController.setActivityResult(RESULT_OK, intent)
        navigationController.finishActivity()
    }

    /**
     * With a recipe id, the suggestions screen opens for that recipe; with null, the general
     * suggestions intent is used. The editor stays open, unlike with the result-setting methods.
     */
    override fun navigateToSuggestions(id: RecipeId?) {
        if (id != null) {
            navigationController.navigate(
                destination = appDestinationFactory.createSuggestionsForRecipeDetailIntent(
                    context = context,
                    recipeId = id
                )
            )
        } else {
            navigationController.navigate(
                destination = appDestinationFactory.createSuggestionsIntent(
                    context = context
                )
            )
        }
    }
}
