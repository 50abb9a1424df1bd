/*
 * Builds the search page's suggestion list and turns the page's events into one-off commands. Each
 * load replaces state with history matches followed by server words, while submits, taps and
 * delete requests go out through oneShotEvents. query holds the last loaded text and filters holds
 * the last chosen filters, so a submitted search uses whatever filters were set before it.
 */
package suggestions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.searchhistory.SearchHistoryDataStore
import com.torvera.android.activities.datastore.searchwords.SearchWordsDataStore
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Text
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.entity.search.SearchSuggestionItem
import com.torvera.android.entity.search.filters.SearchFilters
import com.torvera.android.search.R
import events.SearchTabSuggestionsEvent
import events.SearchTabSuggestionsOneShotEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/** The suggestions shown for what is typed. */
data class SearchTabSuggestionsViewState(val suggestions: List<SearchSuggestionItem> = emptyList())

/**
 * The search suggestions page: for what is typed, the searches kept in the history that hold it, then the server's
 * search words for it (none for an empty query, or when the server fails); a submitted query is kept in the history and
 * searched with the filters chosen; a tapped suggestion opens its results; a kept one's remove button offers it for removal.
 */
class SearchTabSuggestionsViewModel(
    private val history: SearchHistoryDataStore,
    private val searchWords: SearchWordsDataStore,
) : ViewModel() {
    private val state = MutableStateFlow(SearchTabSuggestionsViewState())
    private val events = Channel<SearchTabSuggestionsOneShotEvent>(Channel.BUFFERED)
    private var filters = SearchFilters()
    private var query = ""
    /**
     * Each load cancels the one before it, so only the newest load writes state.
     */
    private var loadJob: Job? = null

    val viewState: StateFlow<SearchTabSuggestionsViewState> = state
    val oneShotEvents = events.receiveAsFlow()
    val searchHint: Flow<Text> = flowOf(Text.Resource(R.string.search_placeholder))

    fun onViewEvent(event: SearchTabSuggestionsEvent) {
        when (event) {
            is SearchTabSuggestionsEvent.SearchQueryTyped -> load(event.query)
            is SearchTabSuggestionsEvent.SearchQuerySubmitted -> if (event.query.isBlank()) {
                // A blank submit only refreshes the suggestions; it is neither saved to history
                // nor searched.
                load(event.query)
            } else {
                viewModelScope.launch {
                    history.save(event.query, "")
                    events.send(SearchTabSuggestionsOneShotEvent.LaunchSearch(SearchQueryParams(event.query, FindMethod.KEYBOARD, filters)))
                }
            }
            is SearchTabSuggestionsEvent.SearchFiltersSelected -> filters = event.filters
            is SearchTabSuggestionsEvent.SuggestionClicked -> events.trySend(SearchTabSuggestionsOneShotEvent.OpenSearchResults(event.item.query))
            is SearchTabSuggestionsEvent.SuggestionDeleteClicked -> if (event.item.historyId != null) {
                // Only history rows carry an id, so only they can be removed. The dialog also
                // carries the last loaded text, which is used to reload after the delete.
                events.trySend(SearchTabSuggestionsOneShotEvent.ShowDeleteQueryDialog(query, event.item.query, event.position))
            }
            is SearchTabSuggestionsEvent.DeleteSearchQuery -> viewModelScope.launch {
                // Deletes only if the row at that position still holds the query the dialog was
                // for, so a list reloaded in the meantime never loses the wrong entry. The reload
                // runs either way.
                state.value.suggestions.getOrNull(event.position)?.takeIf { it.query == event.queryToDelete }?.historyId?.let { history.delete(it) }
                load(event.searchBarInput)
            }
        }
    }

    private fun load(typed: String) {
        query = typed
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // This is a case-sensitive substring match: typing egg keeps "egg salad" but not
            // "Eggs", and an empty query keeps every history entry.
            val kept = history.fetchAll().filter { typed in it.keyword }.map { SearchSuggestionItem(it.keyword, it.id) }
            val words = try {
                if (typed.isBlank()) emptyList() else searchWords.getSearchWords(typed).await().map { SearchSuggestionItem(it.value) }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                emptyList()
            }
            // History comes first, and server words that repeat a history query are dropped. For
            // example, history "egg salad" with server words "egg salad" and "egg curry" gives
            // "egg salad", then "egg curry".
            state.value = SearchTabSuggestionsViewState(kept + words.filter { word -> kept.none { it.query == word.query } })
        }
    }
}
