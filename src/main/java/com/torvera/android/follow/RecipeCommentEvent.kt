package com.torvera.android.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FollowApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The follow dialog's view model (the dialog names it so): Follow (primary) tells the server and, once it has, the dialog
 * thanks and closes; a failed follow leaves the dialog open to try again. Not now (secondary) closes it.
 */
class RecipeCommentEvent(
    private val user: FollowUser,
    private val params: FollowUserParams,
    private val followApi: FollowApi,
) : ViewModel() {
    enum class State { Content, Loading }

    enum class Event { Dismiss, ShowToast }

    enum class Intent { Primary, Secondary }

    private val _state = MutableStateFlow(State.Content)
    val state: StateFlow<State> = _state

    private val _events = Channel<Event>(Channel.BUFFERED)
    val events: Flow<Event> = _events.receiveAsFlow()

    fun dispatch(intent: Intent) {
        when (intent) {
            Intent.Primary -> follow()
            Intent.Secondary -> _events.trySend(Event.Dismiss)
        }
    }

    private fun follow() {
        _state.value = State.Loading
        viewModelScope.launch {
            runCatching { followApi.follow(user.id) }
                .onSuccess { _events.send(Event.ShowToast) }
            _state.value = State.Content
        }
    }
}
