/*
 * Loads the current user's saved recipes when it is created, and turns the screen's actions into
 * state changes or one-off navigation events. load writes Loading, fetches on viewModelScope, then
 * writes Success or Error, so all three of the screen's states come from one field; Retry, and a
 * return after NavigatedAway, call it again. Navigation leaves through a buffered channel read as
 * myLibraryEvents, and cook-today confirmations leave through a second channel read as
 * dialogEvents. Several of the flows it exposes never emit.
 */
package com.torvera.android.user.mylibrary

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SavedRecipeDTO
import api.SavedRecipesApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Result
import com.torvera.android.entity.Via
import com.torvera.android.entity.bookmarkfolders.BookmarkFolder
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.entity.mylibrary.MyLibraryRecipeSorting
import com.torvera.android.entity.mylibrary.RecipeLayoutMode
import com.torvera.android.repository.currentuser.CurrentUserRepository
import cooksnapevent.MyLibraryRecipeEvent
import cooktoday.CookToday
import cooktoday.CookTodayListener
import cooktoday.DialogEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messageevent.MessageEvent

/** What My Library's screen and the screens it opens tell its view model. */
sealed interface MyLibraryAction {
    class SelectedFolder(val folder: BookmarkFolder) : MyLibraryAction
    object FolderDismissed : MyLibraryAction
    class ImageSelected(val uri: Uri?, val comment: String, val loggingContext: LoggingContext) : MyLibraryAction
    class DialogConfirmed(val recipeId: String) : MyLibraryAction
    object NavigatedHome : MyLibraryAction
    object NavigatedAway : MyLibraryAction
    object SearchClicked : MyLibraryAction
    class RecipeClicked(val recipe: SavedRecipeDTO) : MyLibraryAction
    object Retry : MyLibraryAction
}

/** Where My Library sends the user, or what it shows over itself. */
sealed interface RecipeCommentEvent {
    object OpenSearchFilters : RecipeCommentEvent
    class OpenRecipeMenu(val recipeId: String) : RecipeCommentEvent
    class OpenNotification(val id: String) : RecipeCommentEvent
    class OpenBookmarkFolders(val recipeId: String, val bookmarkId: String) : RecipeCommentEvent
    class OpenLink(val url: String, val title: String) : RecipeCommentEvent
    class OpenPaywall(val source: FindMethod, val subscription: Via) : RecipeCommentEvent
    class OpenProfileFromLibrary(val userId: UserId) : RecipeCommentEvent
    class OpenRecipeDetail(val recipeId: RecipeId, val isBookmarked: Boolean) : RecipeCommentEvent
    class OpenRecipePreview(val recipeId: RecipeId) : RecipeCommentEvent
    class NavigateToDestination(val argument: Int) : RecipeCommentEvent
    object OpenBookmarkFolderSelect : RecipeCommentEvent
    object OpenCookToday : RecipeCommentEvent
    object OpenSettings : RecipeCommentEvent
    object ShowSearchHistory : RecipeCommentEvent
    class ShowToast(val message: String) : RecipeCommentEvent
    object OpenRecipeFilter : RecipeCommentEvent
    object Dismiss : RecipeCommentEvent
}

/** What My Library shows: the saved recipes ([recipes]), and the search's query, filters, order and layout. */
data class MyLibraryUiState(
    val recipes: Result<List<SavedRecipeDTO>> = Result.Loading,
    val query: String = "",
    val recipeFilter: MyLibraryRecipeFilter = MyLibraryRecipeFilter.All,
    val secondaryFilter: MyLibraryRecipeFilter? = null,
    val filters: List<MyLibraryRecipeFilter.Folder> = emptyList(),
    val sorting: MyLibraryRecipeSorting = MyLibraryRecipeSorting.NEWEST,
    val layoutMode: RecipeLayoutMode = RecipeLayoutMode.GRID,
)

/** My Library: the user's saved recipes from the server, newest first; a tapped one opens, the search bar opens the library's search. */
class MyLibraryViewModel(
    private val savedRecipesApi: SavedRecipesApi,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel(), CookTodayListener {
    private val state = MutableStateFlow(MyLibraryUiState())
    /**
     * Buffered, so trySend can queue events while nothing collects them; receiveAsFlow hands each
     * event to a single collector only.
     */
    private val events = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    private val dialogs = Channel<DialogEvent>(Channel.BUFFERED)
    /**
     * Set by NavigatedAway and cleared by the next NavigatedHome, which reloads only when this
     * flag was set.
     */
    private var wasAway = false

    val uiState: StateFlow<MyLibraryUiState> = state
    val myLibraryEvents: Flow<RecipeCommentEvent> = events.receiveAsFlow()
    val dialogEvents: Flow<DialogEvent> = dialogs.receiveAsFlow()
    /**
     * These flows and cookToday give nothing beyond their start: the empty flows finish at once,
     * and cookToday stays null because nothing here writes to it.
     */
    val cooksnapEvents: Flow<MyLibraryRecipeEvent> = emptyFlow()
    val messageEvents: Flow<MessageEvent> = emptyFlow()
    val cooksnapUploadStates: Flow<Result<Unit>> = emptyFlow()
    val cookToday: StateFlow<CookToday?> = MutableStateFlow(null)

    init {
        load()
    }

    private fun load() {
        // Loading is written before the request, so a Retry from the error state shows loading
        // while the request runs.
        state.update { it.copy(recipes = Result.Loading) }
        viewModelScope.launch {
            // runCatching wraps both the user lookup and the request, so a failure in either one
            // becomes Result.Error instead of an exception in the coroutine.
            val recipes = runCatching { savedRecipesApi.getSavedRecipes(currentUserRepository.requireUser().userId.value) }
            // update applies to the latest state, so a folder chosen while the request ran is
            // kept.
            state.update { it.copy(recipes = recipes.fold({ list -> Result.Success(list) }, { error -> Result.Error(error) })) }
        }
    }

    fun dispatch(action: MyLibraryAction) {
        // Each action either changes state or queues one event; choosing a folder only records the
        // filter and does not reload the list.
        when (action) {
            is MyLibraryAction.SelectedFolder -> state.update { it.copy(recipeFilter = MyLibraryRecipeFilter.Folder(action.folder.id, action.folder.name)) }
            is MyLibraryAction.DialogConfirmed -> events.trySend(RecipeCommentEvent.OpenRecipeDetail(RecipeId(action.recipeId), true))
            // Reloads only on a return from elsewhere: NavigatedAway followed by NavigatedHome
            // reloads once, and a second NavigatedHome in a row does nothing.
            MyLibraryAction.NavigatedHome -> if (wasAway) load().also { wasAway = false }
            MyLibraryAction.NavigatedAway -> wasAway = true
            MyLibraryAction.SearchClicked -> events.trySend(RecipeCommentEvent.OpenSearchFilters)
            is MyLibraryAction.RecipeClicked -> events.trySend(RecipeCommentEvent.OpenRecipeDetail(RecipeId(action.recipe.recipe.id.toString()), true))
            MyLibraryAction.Retry -> load()
            // These actions are accepted but ignored, so the when still covers every action.
            MyLibraryAction.FolderDismissed, is MyLibraryAction.ImageSelected -> Unit
        }
    }

    /**
     * The cook-today dialog's confirmation goes out on dialogEvents; a DialogConfirmed action
     * carrying that id opens the recipe's detail as bookmarked.
     */
    override fun onCookTodayConfirmed(recipeId: String) {
        dialogs.trySend(DialogEvent.Confirmed(recipeId))
    }
}
