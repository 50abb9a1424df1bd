/*
 * Shows the results of a My Library search. The query, folder, sorting and layout come from a
 * bundle in the SavedStateHandle. The saved recipes are fetched once at creation, and only those
 * whose title contains the query are kept. Screen actions either change the folder in state or
 * queue navigation events on a buffered channel read as uiEvents. The cook-today dialog's answer
 * arrives through onCookTodayConfirmed and leaves on dialogEvents, and several of the exposed
 * flows never emit.
 */
package com.torvera.android.user.mylibrary.searchresult

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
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
import com.torvera.android.entity.mylibrary.MyLibrarySearchResultBundle
import com.torvera.android.entity.mylibrary.RecipeLayoutMode
import com.torvera.android.repository.currentuser.CurrentUserRepository
import com.torvera.android.user.mylibrary.MyLibraryRecipeFilter
import cooksnap.CooksnapEvent
import cooktoday.CookToday
import cooktoday.CookTodayListener
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import messages.MessageEvent

/** What the search results' screen and the screens it opens tell its view model. */
sealed interface MyLibraryAction {
    class BookmarkFolderSelected(val folder: BookmarkFolder) : MyLibraryAction
    object BookmarkFolderCancelled : MyLibraryAction
    class ImageSelected(val imageUri: Uri?, val caption: String, val loggingContext: LoggingContext) : MyLibraryAction
    /**
     * Carries the recipe id chosen in the cook-today dialog, which is then opened as a recipe.
     */
    class DialogAction(val result: String) : MyLibraryAction
    class RecipeClicked(val recipe: SavedRecipeDTO) : MyLibraryAction
    object SearchBarClicked : MyLibraryAction
}

/** Where the search results send the user, or what they show over themselves. */
sealed interface RecipeCommentEvent {
    object Back : RecipeCommentEvent
    class Comments(val recipeId: RecipeId) : RecipeCommentEvent
    class Menu(val recipeId: String) : RecipeCommentEvent
    class Profile(val userId: UserId) : RecipeCommentEvent
    class Recipe(val recipeId: RecipeId) : RecipeCommentEvent
    object CookToday : RecipeCommentEvent
    class Paywall(val source: FindMethod, val referrer: Via) : RecipeCommentEvent
    class Tips(val id: String) : RecipeCommentEvent
    /**
     * The query goes back so the search history screen starts with it; only the search bar tap
     * sends this event, with shouldPopBackStack set.
     */
    class History(val query: String, val shouldPopBackStack: Boolean) : RecipeCommentEvent
    class Folder(val folderId: String, val folderName: String) : RecipeCommentEvent
    object SelectFolder : RecipeCommentEvent
    class AddToFolder(val recipeId: String, val authorId: String) : RecipeCommentEvent
}

/** What the "cook today" dialog answers the search results: the recipe chosen. */
sealed interface DialogEvent {
    class Action(val result: String) : DialogEvent
}

/** What the search results show: the saved recipes whose titles hold [query], and the search's filters, order and layout. */
data class MyLibrarySearchResultState(
    val query: String,
    val recipes: Result<List<SavedRecipeDTO>> = Result.Loading,
    val recipeFilter: MyLibraryRecipeFilter = MyLibraryRecipeFilter.All,
    val cookingTimeFilter: MyLibraryRecipeFilter? = null,
    val selectedTags: List<MyLibraryRecipeFilter.Folder> = emptyList(),
    val sorting: MyLibraryRecipeSorting = MyLibraryRecipeSorting.NEWEST,
    val layoutMode: RecipeLayoutMode = RecipeLayoutMode.GRID,
)

/** My Library's search results: the user's saved recipes from the server whose titles hold the query (any case); a tapped one opens. */
class MyLibraryViewModel(
    savedStateHandle: SavedStateHandle,
    private val savedRecipesApi: SavedRecipesApi,
    private val currentUserRepository: CurrentUserRepository,
) : ViewModel(), CookTodayListener {
    /**
     * Without its arguments the view model cannot start: a missing "bundle" entry throws
     * IllegalArgumentException when the view model is built.
     */
    private val bundle = requireNotNull(savedStateHandle.get<MyLibrarySearchResultBundle>("bundle"))
    /**
     * Seeded from the bundle so the results show the folder, sorting and layout they were opened
     * with; a bundle without a folder means All.
     */
    private val state = MutableStateFlow(
        MyLibrarySearchResultState(
            query = bundle.query,
            recipeFilter = bundle.recipeFilterValue?.let { MyLibraryRecipeFilter.Folder(it.id, it.name) } ?: MyLibraryRecipeFilter.All,
            sorting = bundle.recipeSorting,
            layoutMode = bundle.recipeLayoutMode,
        )
    )
    private val events = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    /**
     * Kept apart from events, so dialog answers and navigation are collected separately.
     */
    private val dialogs = Channel<DialogEvent>(Channel.BUFFERED)

    val viewState: StateFlow<MyLibrarySearchResultState> = state
    val uiEvents: Flow<RecipeCommentEvent> = events.receiveAsFlow()
    val dialogEvents: Flow<DialogEvent> = dialogs.receiveAsFlow()
    /**
     * The empty flows finish without emitting, and cookTodayState stays null because nothing here
     * writes to it.
     */
    val cooksnapEvents: Flow<CooksnapEvent> = emptyFlow()
    val messageEvents: Flow<MessageEvent> = emptyFlow()
    val cooksnapUploadStates: Flow<Result<Unit>> = emptyFlow()
    val cookTodayState: StateFlow<CookToday?> = MutableStateFlow(null)

    init {
        // Fetched once, with no reload or retry action; recipes stays Loading until this coroutine
        // ends.
        viewModelScope.launch {
            val found = runCatching {
                // The filter runs on the device over the whole saved list. With query "soup",
                // "Tomato Soup" stays and "Pasta" is dropped. A null title counts as empty, and an
                // empty query keeps every recipe.
                savedRecipesApi.getSavedRecipes(currentUserRepository.requireUser().userId.value)
                    .filter { it.recipe.name.orEmpty().contains(bundle.query, ignoreCase = true) }
            }
            // A failure in the user lookup, the request or the filter ends up as Result.Error.
            state.update { it.copy(recipes = found.fold({ list -> Result.Success(list) }, { error -> Result.Error(error) })) }
        }
    }

    fun onAction(action: MyLibraryAction) {
        when (action) {
            is MyLibraryAction.BookmarkFolderSelected -> state.update { it.copy(recipeFilter = MyLibraryRecipeFilter.Folder(action.folder.id, action.folder.name)) }
            // Cancelling the folder sheet sets the filter to All rather than keeping the previous
            // folder.
            MyLibraryAction.BookmarkFolderCancelled -> state.update { it.copy(recipeFilter = MyLibraryRecipeFilter.All) }
            is MyLibraryAction.DialogAction -> events.trySend(RecipeCommentEvent.Recipe(RecipeId(action.result)))
            is MyLibraryAction.RecipeClicked -> events.trySend(RecipeCommentEvent.Recipe(RecipeId(action.recipe.recipe.id.toString())))
            // Reads the current query from state, which only the bundle sets, so the history
            // screen gets the text these results were built from.
            MyLibraryAction.SearchBarClicked -> events.trySend(RecipeCommentEvent.History(state.value.query, shouldPopBackStack = true))
            is MyLibraryAction.ImageSelected -> Unit
        }
    }

    /**
     * The chosen recipe leaves through dialogEvents; a DialogAction carrying that id opens the
     * recipe.
     */
    override fun onCookTodayConfirmed(recipeId: String) {
        dialogs.trySend(DialogEvent.Action(recipeId))
    }
}
