/*
 * Loads a cooksnap and then its recipe from the server into one page state. It maps the page's
 * taps to one-shot view events or to a follow toggle. Once a load succeeds, the menu's ownership
 * flags are set from the current user's id. Most taps read the loaded state and do nothing while
 * the page is loading or has failed. The follow toggle flips the menu's follow flag only after the
 * server call succeeds, and the DetailViewModel's delete events are exposed unchanged.
 */
package com.torvera.android.comment.cooksnapdetail

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CommentsApi
import api.FollowApi
import api.RecipeApi
import com.torvera.android.comment.R
import com.torvera.android.entity.Comment
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.MediaAttachment
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.CooksnapDetailBundle
import com.torvera.android.entity.ids.CooksnapId
import cooksnap.CooksnapDetailState
import cooksnapactions.DeleteCooksnapEvent
import cooksnapactions.DetailViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** What the cooksnap page tells its view model. */
sealed interface CooksnapEvent {
    object AuthorClicked : CooksnapEvent
    object OriginalRecipeClicked : CooksnapEvent
    object CallToActionClicked : CooksnapEvent
    object EditClicked : CooksnapEvent
    object DeleteClicked : CooksnapEvent
    object ReportClicked : CooksnapEvent
    object FollowClicked : CooksnapEvent
    object ShareClicked : CooksnapEvent
    object NavigationClicked : CooksnapEvent
    /**
     * Carries the app bar's new collapsed flag into appBarState.
     */
    class AppBarCollapsed(val isCollapsed: Boolean) : CooksnapEvent
}

/** What the cooksnap page is told to do. */
sealed interface CooksnapViewEvent {
    object Dismiss : CooksnapViewEvent
    class NavigateToRecipe(val recipeId: String, val findMethod: FindMethod) : CooksnapViewEvent
    class ShareCooksnap(val cooksnap: Comment) : CooksnapViewEvent
    class ShowSnackbar(@StringRes val messageRes: Int) : CooksnapViewEvent
    class ShowDeleteDialog(val cooksnap: Comment) : CooksnapViewEvent
    class ShowReportDialog(val cooksnap: Comment) : CooksnapViewEvent
    class OpenMediaViewer(val mediaAttachment: MediaAttachment) : CooksnapViewEvent
}

/** The page's moves on the cooksnap's comments: report it, or reply in its thread. */
sealed interface CooksnapDetailCommentEvent : CooksnapViewEvent {
    class Report(val cooksnap: Comment) : CooksnapDetailCommentEvent
    object Reply : CooksnapDetailCommentEvent
}

/** Which menu items the page shows: whose cooksnap and recipe it is, whether its author is followed. */
data class CooksnapMenuState(val isMyCooksnap: Boolean = false, val isCooksnapOwnerMyFollower: Boolean = false, val isMyRecipe: Boolean = false)

/**
 * Whether the page's app bar is collapsed, as last reported by AppBarCollapsed.
 */
data class CooksnapAppBarState(val isCollapsed: Boolean = false)

/** The cooksnap of the page's bundle and its recipe, from the server; its menu's actions. */
class CooksnapViewModel(
    private val bundle: CooksnapDetailBundle,
    detailViewModel: DetailViewModel,
    private val commentsApi: CommentsApi,
    private val recipeApi: RecipeApi,
    private val followApi: FollowApi,
    private val currentUserId: () -> String?,
) : ViewModel() {
    /**
     * Loading until the first load finishes, then Success or Error. It goes back to Loading on
     * each retry.
     */
    private val _viewState = MutableStateFlow<Result<CooksnapDetailState>>(Result.Loading)
    val viewState: StateFlow<Result<CooksnapDetailState>> = _viewState

    private val _events = Channel<CooksnapViewEvent>(Channel.BUFFERED)
    val events: Flow<CooksnapViewEvent> = _events.receiveAsFlow()

    val deleteEvents: Flow<DeleteCooksnapEvent> = detailViewModel.events

    /**
     * Starts all false. load fills the two ownership flags, and follow flips the follow flag.
     */
    private val _menuState = MutableStateFlow(CooksnapMenuState())
    val menuState: StateFlow<CooksnapMenuState> = _menuState

    private val _appBarState = MutableStateFlow(CooksnapAppBarState())
    val appBarState: StateFlow<CooksnapAppBarState> = _appBarState

    init {
        load()
    }

    fun onViewEvent(event: CooksnapEvent) {
        // Null unless the last load succeeded, so the taps that need the cooksnap are ignored
        // while loading or after an error.
        val state = (viewState.value as? Result.Success)?.data
        when (event) {
            CooksnapEvent.AuthorClicked, CooksnapEvent.OriginalRecipeClicked -> state?.let {
                // Author and recipe taps both open the recipe. Without a logging context the find
                // method is COOKSNAP_PREVIEW.
                _events.trySend(CooksnapViewEvent.NavigateToRecipe(it.recipeId, bundle.loggingContext?.findMethod ?: FindMethod.COOKSNAP_PREVIEW))
            }
            // Loads the cooksnap and its recipe again from scratch.
            CooksnapEvent.CallToActionClicked -> load()
            CooksnapEvent.EditClicked -> Unit
            CooksnapEvent.DeleteClicked -> state?.let { _events.trySend(CooksnapViewEvent.ShowDeleteDialog(it.cooksnap)) }
            CooksnapEvent.ReportClicked -> state?.let { _events.trySend(CooksnapDetailCommentEvent.Report(it.cooksnap)) }
            CooksnapEvent.FollowClicked -> state?.let { follow(it.userId) }
            CooksnapEvent.ShareClicked -> state?.let { _events.trySend(CooksnapViewEvent.ShareCooksnap(it.cooksnap)) }
            CooksnapEvent.NavigationClicked -> _events.trySend(CooksnapViewEvent.Dismiss)
            is CooksnapEvent.AppBarCollapsed -> _appBarState.value = CooksnapAppBarState(event.isCollapsed)
        }
    }

    private fun follow(userId: String) {
        // Read before the call, so the request and the new flag both follow the value at tap time.
        // True unfollows and then sets false; false follows and then sets true. On failure the
        // flag stays as it was and a snackbar is sent.
        val following = menuState.value.isCooksnapOwnerMyFollower
        viewModelScope.launch {
            runCatching { if (following) followApi.unfollow(userId) else followApi.follow(userId) }
                .onSuccess { _menuState.value = menuState.value.copy(isCooksnapOwnerMyFollower = !following) }
                .onFailure { _events.send(CooksnapViewEvent.ShowSnackbar(R.string.cooksnap_follow_error)) }
        }
    }

    private fun load() {
        // Reset first so a retry shows loading again.
        _viewState.value = Result.Loading
        viewModelScope.launch {
            _viewState.value = runCatching {
                // The recipe id comes from the comment's commentable, so the two requests run one
                // after the other. Either one failing, or any exception while building the state,
                // gives Result.Error.
                val comment = commentsApi.getComment(bundle.commentTarget.id).result
                val recipe = recipeApi.getRecipe(comment.commentable.id.toString()).result
                // Null texts become empty strings. image is the first attachment's image URL, or
                // null when there are no attachments.
                CooksnapDetailState(
                    cooksnap = Comment(comment.id.toString(), Comment.Body(comment.body.orEmpty())),
                    cooksnapId = CooksnapId(comment.id.toString()),
                    userId = comment.user.id.toString(),
                    image = comment.attachments.firstOrNull()?.image?.url?.toString(),
                    recipeId = recipe.id.toString(),
                    recipeTitle = recipe.title.orEmpty(),
                    recipeAuthorId = recipe.user.id.toString(),
                    recipeAuthorName = recipe.user.name.orEmpty(),
                    recipeAuthorImage = recipe.user.image?.url?.toString(),
                    region = recipe.country,
                    language = recipe.language,
                )
            }.fold({ Result.Success(it) }, { Result.Error(it) })
            (viewState.value as? Result.Success)?.data?.let { state ->
                val me = currentUserId()
                // With me "42", a cooksnap by user 42 on a recipe by user 7 gives isMyCooksnap
                // true and isMyRecipe false. A null id matches neither, and the follow flag is
                // kept.
                _menuState.value = menuState.value.copy(isMyCooksnap = me == state.userId, isMyRecipe = me == state.recipeAuthorId)
            }
        }
    }
}
