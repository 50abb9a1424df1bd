package com.torvera.android.recipe.view

import androidx.annotation.StringRes
import com.torvera.android.entity.Text

/** What a recipe's page asks its fragment to do. */
sealed interface RecipeViewEvent {
    object NavigateBack : RecipeViewEvent
    object DismissProgress : RecipeViewEvent
    class OpenUserProfile(val userId: String) : RecipeViewEvent
    class OpenPhotoComment(val recipeId: String) : RecipeViewEvent
    class OpenRecipeEditor(val recipeId: String) : RecipeViewEvent
    class ShowReportDialog(val recipeId: String) : RecipeViewEvent
    object ScrollToComments : RecipeViewEvent
    class OpenMediaViewer(val mediaAttachments: List<String>, val position: Int) : RecipeViewEvent
    class OpenSearch(val query: String) : RecipeViewEvent
    class ShowTranslation(val recipeId: String) : RecipeViewEvent
    class ShowErrorMessage(val message: Text) : RecipeViewEvent
    class OpenReactions(val recipeId: String) : RecipeViewEvent
    class OpenTipDetail(val tipId: String) : RecipeViewEvent
    class OpenCookingLog(val recipeId: String) : RecipeViewEvent
    object RequestLogin : RecipeViewEvent
    class ShowBookmarkResult(val bookmarked: Boolean) : RecipeViewEvent
    class OpenWebLink(val url: String) : RecipeViewEvent
    object OpenPremiumPaywall : RecipeViewEvent
    object ShowKeyboard : RecipeViewEvent
    class OpenCommentThread(val commentId: String) : RecipeViewEvent
    class ShareRecipe(val recipeId: String) : RecipeViewEvent
}

/** What a recipe's comment section asks its fragment to do. */
sealed interface RecipeCommentEvent : RecipeViewEvent {
    class OpenCommentReplies(val commentId: String) : RecipeCommentEvent
    class OpenCommentAttachment(val url: String) : RecipeCommentEvent
}

/** What the user did on a recipe's page. */
sealed interface RecipeViewUiEvent {
    object DialogConfirmed : RecipeViewUiEvent
}

/** The dialogs of a recipe's page: the progress while it loads, and the question after a failure. */
sealed interface RecipeDialogViewState {
    sealed interface Progress : RecipeDialogViewState {
        class Show(@StringRes val message: Int) : Progress
        object Hide : Progress
        class HideWithMessage(@StringRes val message: Int) : Progress
    }
    class ShowConfirmDialog(val message: Text) : RecipeDialogViewState
    object Idle : RecipeDialogViewState
    object Hidden : RecipeDialogViewState
}
