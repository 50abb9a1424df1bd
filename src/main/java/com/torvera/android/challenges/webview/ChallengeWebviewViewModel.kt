/*
 * Turns the screen's arguments and the user's token into a page state, and the web view's
 * callbacks into one-shot events. A LoadUrl either becomes an event that opens a recipe or profile
 * screen, or a new page state. Changed states flow through a StateFlow, and a state equal to the
 * current one flows through a shared flow. viewState merges both.
 */
package com.torvera.android.challenges.webview

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import args.ChallengeWebviewFragmentArgs
import com.torvera.android.commons.utils.UserAgentProvider
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * A challenge's web page, loaded with the signed-in user's token. A link to a recipe or a user opens its page in the app;
 * another link is followed by the page itself, and a refresh loads the page shown again.
 */
class ChallengeWebviewViewModel(
    private val args: ChallengeWebviewFragmentArgs,
    private val accessToken: suspend () -> String?,
) : ViewModel() {
    /**
     * Null until the init coroutine has the token. Until then viewState emits nothing and a
     * LoadUrl for a plain page is dropped.
     */
    private val state = MutableStateFlow<ChallengeWebviewViewState.Content?>(null)
    private val eventChannel = Channel<Event>(Channel.BUFFERED)
    /**
     * A StateFlow skips a value equal to its current one, so a repeat of the same state is emitted
     * here instead. The one-slot buffer lets tryEmit succeed without suspending.
     */
    private val reloads = MutableSharedFlow<ChallengeWebviewViewState.Content>(extraBufferCapacity = 1)

    val viewState: Flow<ChallengeWebviewViewState> = merge(state.filterNotNull(), reloads)
    /**
     * Each event goes to one collector. trySend drops an event when the buffer is full instead of
     * waiting.
     */
    val events: Flow<Event> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            state.value = ChallengeWebviewViewState.Content(args.title, true, UserAgentProvider.getUserAgent(), args.url, accessToken(), shouldApply = true)
        }
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.LoadUrl -> load(action)
            Action.PageStarted -> eventChannel.trySend(Event.ShowLoading)
            Action.PageFinished -> eventChannel.trySend(Event.HideLoading)
            Action.MainFrameError -> eventChannel.trySend(Event.ShowError)
        }
    }

    private fun load(action: Action.LoadUrl) {
        val uri = Uri.parse(action.url)
        // Only the last two path segments count. /en/recipes/123?title=Soup gives
        // OpenRecipe("123", "Soup", null). A one-segment path leaves id null and falls to the else
        // branch.
        val (kind, id) = uri.pathSegments.takeLast(2).let { it.getOrNull(0) to it.getOrNull(1) }
        when {
            kind == "recipes" && id?.all(Char::isDigit) == true ->
                eventChannel.trySend(Event.OpenRecipe(id, uri.getQueryParameter("title"), uri.getQueryParameter("description")))
            kind == "users" && id?.all(Char::isDigit) == true -> eventChannel.trySend(Event.OpenUserProfile(UserId(id)))
            else -> {
                val next = state.value?.copy(url = action.url, shouldApply = action.isRefreshing)
                // Say the current state is (A, shouldApply true). LoadUrl(A, true) gives an equal
                // next, which is sent to reloads. LoadUrl(B, false) sets a new state with
                // shouldApply false.
                if (next != null && next == state.value) reloads.tryEmit(next) else state.value = next
            }
        }
    }
}

sealed interface ChallengeWebviewViewState {
    /** The page at [url]; [shouldApply]: it is (re)loaded, not only followed by the page. */
    data class Content(
        val title: String?,
        val javaScriptEnabled: Boolean,
        val userAgent: String,
        val url: String,
        val authToken: String?,
        val shouldApply: Boolean,
    ) : ChallengeWebviewViewState
}

sealed interface Action {
    data class LoadUrl(val url: String, val isRefreshing: Boolean) : Action

    data object MainFrameError : Action

    data object PageFinished : Action

    data object PageStarted : Action
}

sealed interface Event {
    data object ShowLoading : Event

    data object HideLoading : Event

    data object ShowError : Event

    data class OpenDirections(val value: String) : Event

    data class OpenRecipe(val recipeId: String, val title: String?, val description: String?) : Event

    data class OpenUserProfile(val userId: UserId) : Event
}
