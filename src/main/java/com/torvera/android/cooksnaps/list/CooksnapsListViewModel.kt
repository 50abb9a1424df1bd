/*
 * Loads a recipe's cooksnaps once, when the view model is created, and exposes them as a state
 * flow that moves from Loading to Success or Error. Taps are sent as one-off Preview events on a
 * channel.
 */
package com.torvera.android.cooksnaps.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.CooksnapsApi
import com.torvera.android.entity.Result
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.cooksnap.CooksnapsListBundle
import com.torvera.android.entity.ids.CooksnapId
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

sealed class RecipeCommentEvent {
    data class Preview(val cooksnap: Cooksnap) : RecipeCommentEvent()
}

/** The cooksnaps of the recipe in the screen's arguments (`bundle`), from the server; a tapped one is previewed. */
class CooksnapsListViewModel(
    savedStateHandle: SavedStateHandle,
    private val cooksnapsApi: CooksnapsApi,
) : ViewModel() {
    /**
     * requireNotNull throws IllegalArgumentException at creation if the saved state has no bundle
     * entry.
     */
    private val bundle: CooksnapsListBundle = requireNotNull(savedStateHandle["bundle"])

    private val _state = MutableStateFlow<Result<List<Cooksnap>>>(Result.Loading)
    val state: StateFlow<Result<List<Cooksnap>>> = _state

    /**
     * The buffered channel keeps events sent while no collector is active. receiveAsFlow hands
     * each event to a single collector.
     */
    private val _events = Channel<RecipeCommentEvent>(Channel.BUFFERED)
    val events: Flow<RecipeCommentEvent> = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // runCatching turns any failure of the call into Result.Error. On success, each item
            // becomes a Cooksnap with its id as a string, and a null body or user name becomes
            // empty text.
            _state.value = runCatching { cooksnapsApi.getRecipeCooksnaps(bundle.recipeId.value).result }.fold(
                { list -> Result.Success(list.map { Cooksnap(CooksnapId(it.id.toString()), it.body.orEmpty(), it.user.name.orEmpty()) }) },
                { Result.Error(it) }
            )
        }
    }

    fun onCooksnapClicked(cooksnap: Cooksnap) {
        // trySend does not suspend; an event sent while the buffer is full is dropped.
        _events.trySend(RecipeCommentEvent.Preview(cooksnap))
    }
}
