/*
 * Holds the linking screen's typed query and republishes it to the pages as a search state. The
 * replay of one means a page that starts collecting later still gets the last query.
 */
package linking

import androidx.lifecycle.ViewModel
import events.RecipeLinkingEvent
import events.RecipeLinkingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The recipe linking screen: its pages, and the query typed, which each selected page is given. */
class RecipeLinkingHostViewModel : ViewModel() {
    val viewState: StateFlow<RecipeLinkingState> = MutableStateFlow(RecipeLinkingState.Refresh)
    private var query = ""
    private val _searchState = MutableSharedFlow<RecipeLinkingState>(replay = 1)
    val searchState: Flow<RecipeLinkingState> = _searchState

    /**
     * Every event emits, not only query changes: after SearchQueryChanged("egg"), any further
     * event sends SearchQuery("egg") again.
     */
    fun onEvent(event: RecipeLinkingEvent) {
        if (event is RecipeLinkingEvent.SearchQueryChanged) query = event.query
        _searchState.tryEmit(RecipeLinkingState.SearchQuery(query))
    }
}
