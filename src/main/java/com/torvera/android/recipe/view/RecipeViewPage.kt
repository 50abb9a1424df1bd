package com.torvera.android.recipe.view

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import binder.RecipeViewBinder
import comments.CommentThreadPreviewLoader
import comments.MediaPicker
import comments.RecipeSectionsProvider
import com.torvera.android.entity.Text
import linkify.TextLinkifier
import recipeview.RecipeViewState
import simplerecipeview.SimpleRecipeViewScreen

/** What the recipe page asks its fragment to show in a dialog. */
sealed interface RecipeViewCommand {
    class ShowCooksnapDialog(val hasCooksnaps: Boolean) : RecipeViewCommand
    class ConfirmDelete(val recipeTitle: String) : RecipeViewCommand
    class ShowError(val message: Text) : RecipeViewCommand
}

/** The answers to the recipe page's dialogs. */
enum class RecipeDialogAction { CooksnapDialogPositive, ErrorDialogPositive, DeleteDialogPositive, DeleteDialogNegative }

/** Whether cooksnaps can be sent for the recipe. */
sealed interface RecipeCooksnapState {
    object Available : RecipeCooksnapState
}

/** Keeps the failure as its cause so its stack trace survives. */
class BackupFailedToCacheRecipe(message: String, error: Throwable) : RuntimeException(message, error)

/**
 * The recipe page: the recipe's texts as the simple page shows them, without links (the page's link handlers are
 * of another form, pending); no related-recipes or comment section is part of it, so neither callback is run.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun RecipeViewScreen(
    state: RecipeViewState,
    viewModel: RecipeViewModel,
    sectionsViewModel: CommentThreadPreviewLoader,
    sectionsProvider: RecipeSectionsProvider?,
    isRecipeAdviceEnabled: Boolean,
    isSimilarRecipesEnabled: Boolean,
    onBinderCreated: (RecipeViewBinder) -> Unit,
    onMediaPickerCreated: (MediaPicker) -> Unit
) {
    val plain = TextLinkifier(emptyList())
    SimpleRecipeViewScreen(state.content, viewModel, plain, plain, plain, plain, isRecipeAdviceEnabled, Modifier.fillMaxSize())
}
