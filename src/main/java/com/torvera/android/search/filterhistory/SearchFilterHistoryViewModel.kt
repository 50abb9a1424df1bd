/*
 * Loads the device's kept searches once, as the view model is made, into a state flow that starts
 * as an empty list and is then replaced by the data store's full list. Nothing in this class loads
 * it again. The events flow emits nothing.
 */
package com.torvera.android.search.filterhistory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.searchhistory.SearchHistory
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * Carries the id of the recipe whose comments page should open.
 */
sealed class RecipeCommentEvent {
    data class OpenCommentsPage(val recipeId: String) : RecipeCommentEvent()
}

/** The searches kept on this device (the search screen's history), newest first. */
class SearchFilterHistoryViewModel(private val searchHistoryDataStore: SearchHistoryDataStore) : ViewModel() {
    private val _histories = MutableStateFlow<List<SearchHistory>>(emptyList())
    val histories: StateFlow<List<SearchHistory>> = _histories

    /** Nothing on this screen opens another page yet. */
    val events: Flow<RecipeCommentEvent> = emptyFlow()

    init {
        viewModelScope.launch { _histories.value = searchHistoryDataStore.fetchAll() }
    }
}
