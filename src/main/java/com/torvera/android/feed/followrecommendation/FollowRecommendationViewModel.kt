/*
 * Loads the server's suggested cooks into a state flow and lets the user follow them. load runs on
 * creation and on retry, first setting Loading, then Success with every cook marked not followed,
 * or Error. A follow that succeeds flips that cook's isFollowing in the current list; one that
 * fails sends an error message on the events channel.
 */
package com.torvera.android.feed.followrecommendation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FollowApi
import com.torvera.android.entity.Result
import com.torvera.android.entity.feed.SuggestedCook
import com.torvera.android.entity.ids.UserId
import events.FollowEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import viewstate.FollowRecommendationViewState

sealed class FollowRecommendationViewEvent {
    object RetryClicked : FollowRecommendationViewEvent()
    data class FollowClicked(val cook: SuggestedCook) : FollowRecommendationViewEvent()
}

/** The cooks that the server suggests to follow; following one tells the server and marks the row. */
class FollowRecommendationViewModel(private val followApi: FollowApi) : ViewModel() {
    /**
     * Starts as Loading, so collectors see that before the first request returns.
     */
    private val _state = MutableStateFlow<Result<List<SuggestedCook>>>(Result.Loading)
    val state: StateFlow<Result<List<SuggestedCook>>> = _state

    private val _viewStates = Channel<FollowRecommendationViewState>(Channel.BUFFERED)
    val viewStates: Flow<FollowRecommendationViewState> = _viewStates.receiveAsFlow()

    private val _events = Channel<FollowEvent>(Channel.BUFFERED)
    val events: Flow<FollowEvent> = _events.receiveAsFlow()

    init {
        load()
    }

    fun onViewEvent(event: FollowRecommendationViewEvent) {
        when (event) {
            FollowRecommendationViewEvent.RetryClicked -> load()
            is FollowRecommendationViewEvent.FollowClicked -> follow(event.cook)
        }
    }

    private fun load() {
        _state.value = Result.Loading
        viewModelScope.launch {
            // Only the request sits inside runCatching, so its exception becomes Result.Error;
            // each cook's id is turned into a UserId via toString and a null name becomes empty.
            _state.value = runCatching { followApi.getSuggestedCooks().result }.fold(
                { list -> Result.Success(list.map { SuggestedCook(SuggestedCook.User(UserId(it.id.toString()), it.name.orEmpty()), false) }) },
                { Result.Error(it) }
            )
        }
    }

    private fun follow(cook: SuggestedCook) {
        viewModelScope.launch {
            // On failure the row is left unchanged and ShowError carries the exception's message,
            // or an empty string when it has none.
            runCatching { followApi.follow(cook.user.id.value) }
                .onSuccess { markFollowing(cook.user.id) }
                .onFailure { _events.trySend(FollowEvent.ShowError(it.message.orEmpty())) }
        }
    }

    /**
     * Only a Success list changes, each entry whose user id equals userId getting isFollowing
     * true; while Loading or Error the state is kept, so a follow that finishes during a retry is
     * not recorded.
     */
    private fun markFollowing(userId: UserId) = _state.update { result ->
        if (result is Result.Success) Result.Success(result.data.map { if (it.user.id == userId) it.copy(isFollowing = true) else it }) else result
    }
}
