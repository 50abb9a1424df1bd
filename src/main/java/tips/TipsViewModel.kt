/*
 * Loads a tip and turns its page's events into state, one-shot effects and navigation events.
 * dispatch reads the currently loaded tip, if any, to decide owner-only actions. It then either
 * launches load or delete in viewModelScope or posts to one of two buffered channels: effects for
 * feedback the page shows itself, recipeEvents for navigation and actions on other screens. State
 * stays Loading until the first ScreenShown or RetryClicked starts a load.
 */
package tips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.TipsApi
import com.torvera.android.activities.R
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.Text
import com.torvera.android.entity.cookingtips.CookingTip
import com.torvera.android.entity.cookingtips.CookingTipDetails
import com.torvera.android.entity.ids.CookingTipId
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import session.Session
import state.RecipeCommentEvent
import state.TipsViewEffect
import state.TipsViewEvent
import state.TipsViewState

/**
 * A tip's page: the tip from the server, loaded each time the page shows; the author's profile, the report
 * (signed-in users) and, for its author, the deletion of the tip once confirmed.
 */
class TipsViewModel(
    private val findMethod: FindMethod,
    private val isShownInSheet: Boolean,
    private val cookingTipId: CookingTipId,
    private val api: TipsApi,
    private val session: Session,
    private val currentUserId: () -> UserId?
) : ViewModel() {
    private val _state = MutableStateFlow<TipsViewState>(TipsViewState.Loading)
    val state: StateFlow<TipsViewState> = _state
    /**
     * Each item sent goes to one collector, and items sent while nothing collects wait in the
     * buffer.
     */
    private val _effects = Channel<TipsViewEffect>(Channel.BUFFERED)
    val effects: Flow<TipsViewEffect> = _effects.receiveAsFlow()
    private val _recipeEvents = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    val recipeEvents: Flow<RecipeCommentEvent> = _recipeEvents.receiveAsFlow()
    private val _loadingState = MutableStateFlow(false)
    val loadingState: StateFlow<Boolean> = _loadingState

    /** The comment section shows once the tip has loaded. */
    private val _commentState = MutableStateFlow(false)
    val commentState: StateFlow<Boolean> = _commentState

    fun dispatch(event: TipsViewEvent) {
        // Null unless the state is Loaded, so while loading or after an error both EditTip and
        // DeleteTip answer ShowOwnerOnly.
        val tip = (_state.value as? TipsViewState.Loaded)?.details?.tip
        when (event) {
            // Every show and retry starts a fresh request. The state keeps its previous value
            // until a response arrives, and the last request to finish sets it.
            TipsViewEvent.ScreenShown, TipsViewEvent.RetryClicked -> load()
            TipsViewEvent.BackPressed -> Unit
            is TipsViewEvent.OpenAuthorProfile -> _recipeEvents.trySend(RecipeCommentEvent.OpenUserProfile(event.userId))
            // No tip editor is part of this program: the owner is told so.
            TipsViewEvent.EditTip ->
                if (tip?.isOwned == true) _recipeEvents.trySend(RecipeCommentEvent.ShowUnavailable) else _effects.trySend(TipsViewEffect.Feedback.ShowOwnerOnly)
            TipsViewEvent.DeleteTip -> _effects.trySend(if (tip?.isOwned == true) TipsViewEffect.CloseScreen else TipsViewEffect.Feedback.ShowOwnerOnly)
            TipsViewEvent.ModalDialogConfirmed -> delete()
            TipsViewEvent.ReportTip ->
                if (session.isLoggedIn()) _recipeEvents.trySend(RecipeCommentEvent.ReportTip(cookingTipId)) else _effects.trySend(TipsViewEffect.Feedback.ShowLoginRequired)
        }
    }

    private fun load() {
        viewModelScope.launch {
            // runCatching turns any exception from the request, or from mapping its response, into
            // the Error state.
            runCatching { api.getTip(cookingTipId.value) }.fold({ found ->
                val dto = found.result
                val author = CookingTip.Author(UserId(dto.user.id.toString()), dto.user.name.orEmpty())
                // isOwned compares the author with the user signed in at load time; when
                // currentUserId() returns null, the tip is not owned. Sections without a
                // description are dropped.
                val tip = CookingTip(
                    cookingTipId, dto.title.orEmpty(), dto.sections.mapNotNull { it.description },
                    author.id == currentUserId(), author, dto.createdAt
                )
                // The reaction counts are summed, e.g. counts 3 and 5 give 8. The image list holds
                // the cover URL or is empty.
                val details = CookingTipDetails(
                    tip, found.extra.relevantReacters.map { CookingTip.Author(UserId(it.id.toString()), it.name.orEmpty()) },
                    found.extra.reactionCounts.sumOf { it.count }, found.extra.mutualFollowingsCount, listOfNotNull(dto.coverImage?.url?.toString())
                )
                _state.value = TipsViewState.Loaded(details, LoggingContext(findMethod = findMethod, cookingTipId = cookingTipId))
                // Inside a sheet the comment section stays hidden.
                _commentState.value = !isShownInSheet
            }, { _state.value = TipsViewState.Error })
        }
    }

    private fun delete() {
        viewModelScope.launch {
            // The flag is cleared before the outcome is reported, on success and failure alike.
            _loadingState.value = true
            val deleted = runCatching { api.deleteTip(cookingTipId.value) }
            _loadingState.value = false
            // Success navigates back through recipeEvents; failure shows the network error message
            // as an effect.
            deleted.fold({ _recipeEvents.send(RecipeCommentEvent.NavigateBack) }, { _effects.send(TipsViewEffect.ShowError(Text.Resource(R.string.network_error))) })
        }
    }
}
