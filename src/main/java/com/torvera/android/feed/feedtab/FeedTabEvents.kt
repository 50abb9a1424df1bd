package com.torvera.android.feed.feedtab

import android.net.Uri
import com.torvera.android.entity.ids.RecipeId

/** What the feed tab and its pages tell [FeedTabViewModel]. */
sealed class FeedTabEvent {
    object Init : FeedTabEvent()
    data class InitWithArgs(val showYourNetwork: Boolean) : FeedTabEvent()
    data class PageSelected(val position: Int) : FeedTabEvent()
    object CreateRecipe : FeedTabEvent()
    object OpenSettings : FeedTabEvent()
    data class ImageSelected(val selectedImageUri: Uri?, val postedCursor: String, val postedId: String) : FeedTabEvent()
    data class RecipeClicked(val recipeId: RecipeId) : FeedTabEvent()
}

/** The Your network tab's badge, and the log-in overlay over the pages. */
sealed class FeedTabUiState {
    data class Badge(val value: Boolean) : FeedTabUiState()
    data class LogInOverlay(val value: Boolean) : FeedTabUiState()
}

/** What the feed tab does next: a page to show, or a screen to open. */
sealed class RecipeCommentEvent {
    object ShowYourNetwork : RecipeCommentEvent()
    object ShowInspiration : RecipeCommentEvent()
    object OpenSearchScreen : RecipeCommentEvent()
    object ScrollToInspiration : RecipeCommentEvent()
    data class NavigateToNotifications(val keywordId: String) : RecipeCommentEvent()
    data class OpenRecipeDetails(val recipeId: RecipeId) : RecipeCommentEvent()
    data class OpenCooksnapReminder(val data: CooksnapReminderData) : RecipeCommentEvent()

    data class CooksnapReminderData(val recipeId: String, val cooksnapImageUri: Uri?)
}
