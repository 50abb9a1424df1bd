/*
 * Declares the closed sets of messages between a recipe page's view model and its fragment. These
 * are one-shot events for the fragment to act on, comment section events that are also
 * RecipeViewEvents, the single user action the view model handles, and the states of the page's
 * progress and confirm dialogs. Objects model cases without data; classes carry ids, texts or
 * entities. Being sealed, each set can be matched by an exhaustive when with no else branch.
 */
package com.torvera.android.recipe.view

import androidx.annotation.StringRes
import com.torvera.android.entity.CommentThreadInitialData
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Recipe
import com.torvera.android.entity.Text
import com.torvera.android.entity.Via
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId

/** What a recipe's page asks its fragment to do (the simple page's events, then the full page's). */
sealed interface RecipeViewEvent {
    object NavigateBack : RecipeViewEvent
    object DismissProgress : RecipeViewEvent
    class OpenUserProfile(val userId: UserId, val findMethod: FindMethod) : RecipeViewEvent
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
    class OpenCommentThread(val initialData: CommentThreadInitialData, val openKeyboard: Boolean) : RecipeViewEvent
    class ShareRecipe(val recipe: Recipe, val shareOrigin: String) : RecipeViewEvent
    class ShowRecipeMenu(val recipe: Recipe) : RecipeViewEvent
    object OpenHome : RecipeViewEvent
    /**
     * All three fields are nullable, so a handler has to cope with any of them absent.
     */
    class OpenPaywall(val via: Via?, val targetPlan: String?, val paywallContent: String?) : RecipeViewEvent
    object PopBackStack : RecipeViewEvent
    class OpenCooksnapComments(val recipeId: String) : RecipeViewEvent
    class OpenMediaChooser(val authorUserId: UserId) : RecipeViewEvent
    class OpenRecipeComments(val recipeId: String) : RecipeViewEvent
    class OpenCooksnapDetail(val cooksnap: Cooksnap) : RecipeViewEvent
    class AddMedia(val mediaAttachments: List<String>, val position: Int) : RecipeViewEvent
    class OpenRecipe(val recipeId: String) : RecipeViewEvent
    object ShareRecipeLink : RecipeViewEvent
    /**
     * Carries the nested Author pair of id and name, unlike OpenUserProfile, which carries a bare
     * UserId with a FindMethod.
     */
    class OpenAuthor(val author: Author) : RecipeViewEvent
    object Dismiss : RecipeViewEvent
    class OpenImage(val imageUrl: String) : RecipeViewEvent
    class AddToBookmarkFolder(val recipeId: String, val folderId: String) : RecipeViewEvent
    object DismissLoading : RecipeViewEvent
    object Idle : RecipeViewEvent
    object NoAction : RecipeViewEvent

    /**
     * Plain holder carried by OpenAuthor; it does not implement RecipeViewEvent, so it cannot be
     * sent as an event on its own.
     */
    class Author(val userId: UserId, val userName: String)
}

/** What a recipe's comment section asks its fragment to do. */
sealed interface RecipeCommentEvent : RecipeViewEvent {
    class OpenCommentReplies(val commentId: String) : RecipeCommentEvent
    class OpenCommentAttachment(val url: String) : RecipeCommentEvent
    /**
     * Takes a typed RecipeId, while the other comment events use plain String ids.
     */
    class Open(val commentId: String, val recipeId: RecipeId) : RecipeCommentEvent
    /**
     * Because RecipeCommentEvent extends RecipeViewEvent, this and the other comment events can
     * travel wherever a RecipeViewEvent is expected.
     */
    object Close : RecipeCommentEvent
}

/** What the user did on a recipe's page. */
sealed interface RecipeViewUiEvent {
    /**
     * The only case, so RecipeViewModel's when over it needs no else; the view model reloads the
     * recipe on it.
     */
    object DialogConfirmed : RecipeViewUiEvent
}

/** The dialogs of a recipe's page: the progress while it loads, and the question after a failure. */
sealed interface RecipeDialogViewState {
    sealed interface Progress : RecipeDialogViewState {
        class Show(@StringRes val message: Int) : Progress
        object Hide : Progress
        class HideWithMessage(@StringRes val message: Int) : Progress
    }
    /**
     * Unlike the progress states, carries a Text rather than a resource id.
     */
    class ShowConfirmDialog(val message: Text) : RecipeDialogViewState
    object Idle : RecipeDialogViewState
    object Hidden : RecipeDialogViewState
}
