/*
 * Drives the search history screen. The UI calls onViewEvent, which either sends a one-off
 * SearchHistoryEvent through a buffered channel or, for a confirmed deletion, changes the data
 * store and reloads. The screen state starts at Loading and is set by the init load, then again
 * after each successful change. Both use load(), which maps stored rows to items and picks Empty
 * or Content. A failed first load shows Error. A failed change keeps the state shown before and
 * sends ShowErrorMessage.
 */
package com.torvera.android.search.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import searchhistory.SearchHistoryItem

sealed class SearchHistoryViewState {
    data class Content(val items: List<SearchHistoryItem>) : SearchHistoryViewState()
    object Empty : SearchHistoryViewState()
    object Error : SearchHistoryViewState()
    object Loading : SearchHistoryViewState()
}

sealed class SearchHistoryEvent {
    object NavigateBack : SearchHistoryEvent()
    object ShowClearDialog : SearchHistoryEvent()
    object ShowErrorMessage : SearchHistoryEvent()
    data class ShowDeleteItemDialog(val item: SearchHistoryItem, val position: Int) : SearchHistoryEvent()
    data class Search(val item: SearchHistoryItem) : SearchHistoryEvent()
}

sealed class SearchHistoryViewEvent {
    object NavigateUpClicked : SearchHistoryViewEvent()
    object ClearHistoryClicked : SearchHistoryViewEvent()
    object ClearHistoryConfirmed : SearchHistoryViewEvent()
    object CallToActionClicked : SearchHistoryViewEvent()
    data class ItemClicked(val item: SearchHistoryItem) : SearchHistoryViewEvent()
    data class DeleteItemClicked(val item: SearchHistoryItem, val position: Int) : SearchHistoryViewEvent()
    data class DeleteItemConfirmed(val item: SearchHistoryItem, val position: Int) : SearchHistoryViewEvent()
}

/** The searches kept on this device, newest first: a tap searches again, one or all can be deleted. */
class SearchHistoryViewModel(private val searchHistoryDataStore: SearchHistoryDataStore) : ViewModel() {
    private val _viewState = MutableStateFlow<SearchHistoryViewState>(SearchHistoryViewState.Loading)
    val viewState: StateFlow<SearchHistoryViewState> = _viewState
    /**
     * Buffered, so trySend holds events while no collector is active, up to the buffer size.
     * receiveAsFlow hands each event to one collector only.
     */
    private val eventChannel = Channel<SearchHistoryEvent>(Channel.BUFFERED)
    val events: Flow<SearchHistoryEvent> = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Any exception from the first load turns the state into Error, and nothing here loads
            // again after that.
            _viewState.value = runCatching { load() }.getOrDefault(SearchHistoryViewState.Error)
        }
    }

    fun onViewEvent(event: SearchHistoryViewEvent) {
        when (event) {
            // Two different view events both lead to the same NavigateBack.
            SearchHistoryViewEvent.NavigateUpClicked, SearchHistoryViewEvent.CallToActionClicked ->
                eventChannel.trySend(SearchHistoryEvent.NavigateBack)
            SearchHistoryViewEvent.ClearHistoryClicked -> eventChannel.trySend(SearchHistoryEvent.ShowClearDialog)
            // Deleting happens only after the dialog confirms it; the clicks before that only ask
            // for the dialog.
            SearchHistoryViewEvent.ClearHistoryConfirmed -> change { searchHistoryDataStore.deleteAll() }
            is SearchHistoryViewEvent.ItemClicked -> eventChannel.trySend(SearchHistoryEvent.Search(event.item))
            is SearchHistoryViewEvent.DeleteItemClicked ->
                eventChannel.trySend(SearchHistoryEvent.ShowDeleteItemDialog(event.item, event.position))
            is SearchHistoryViewEvent.DeleteItemConfirmed -> change { searchHistoryDataStore.delete(event.item.id) }
        }
    }

    /** Runs [block] on the kept searches and shows what is left; a failure is told and changes nothing shown. */
    private fun change(block: suspend () -> Unit) {
        viewModelScope.launch {
            // block and load share one runCatching, so a reload that fails after a successful
            // delete is also reported as an error and keeps the old list on screen, even though
            // the store has already changed.
            runCatching { block(); load() }
                .onSuccess { _viewState.value = it }
                .onFailure { eventChannel.trySend(SearchHistoryEvent.ShowErrorMessage) }
        }
    }

    private suspend fun load(): SearchHistoryViewState {
        // Only id and keyword are kept for each item. For example, no stored rows give Empty, and
        // three rows give Content with three items in the store's order.
        val items = searchHistoryDataStore.fetchAll().map { SearchHistoryItem(it.id, it.keyword) }
        return if (items.isEmpty()) SearchHistoryViewState.Empty else SearchHistoryViewState.Content(items)
    }
}
