/*
 * Loads the trending keywords as soon as it is created and exposes the load as a state flow of
 * Loading, Error or Content. User actions come in through dispatch. Navigation goes out as
 * one-shot events through a buffered channel.
 */
package searchhome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.SearchTrendingKeywordsApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.search.SearchQueryParams
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import searchhomestate.SearchHomeAction
import searchhomestate.SearchHomeEvent
import searchhomestate.SearchHomeViewState
import searchhomestate.TrendingKeywords

/** The search home: the trending keywords from the server (a failed load offers Retry); a tapped keyword is searched. */
class SearchHomeViewModel(private val api: SearchTrendingKeywordsApi) : ViewModel() {
    private val _viewState = MutableStateFlow<SearchHomeViewState>(SearchHomeViewState.Loading)
    val viewState = _viewState.asStateFlow()
    /**
     * With BUFFERED, send returns without waiting for a collector until the buffer fills.
     * receiveAsFlow hands each event to only one collector, so two collectors would split the
     * events between them.
     */
    private val eventChannel = Channel<SearchHomeEvent>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

    init {
        load()
    }

    fun dispatch(action: SearchHomeAction) {
        when (action) {
            // Retry after an error reloads from scratch and goes back through Loading.
            SearchHomeAction.CallToActionClicked -> load()
            is SearchHomeAction.KeywordClicked -> viewModelScope.launch {
                eventChannel.send(SearchHomeEvent.OpenSearchResults(SearchQueryParams(action.keyword, FindMethod.SEARCH_TRENDING_KEYWORDS)))
            }
            // Nothing on the home depends on a search handed to the tab.
            is SearchHomeAction.SearchParamsChanged -> Unit
        }
    }

    /**
     * Sets Loading first so a retry shows the spinner, then replaces it with Content on success or
     * with Error if any Exception is thrown.
     */
    private fun load() {
        _viewState.value = SearchHomeViewState.Loading
        viewModelScope.launch {
            _viewState.value = try {
                val trending = api.getTrendingKeywords()
                // Keywords are ordered by ascending rank; for example, ranks 3, 1, 2 come out as
                // 1, 2, 3. sortedBy is stable, so equal ranks keep the server's order.
                SearchHomeViewState.Content(TrendingKeywords(trending.extra.title, trending.result.sortedBy { it.rank }.map { it.keyword }))
            } catch (e: Exception) {
                SearchHomeViewState.Error
            }
        }
    }
}
