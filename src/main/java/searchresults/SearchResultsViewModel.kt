/*
 * Holds the current search parameters and derives two things from them: the counted title with the
 * tabs, and a paged recipe list for each tab. A load counts the query's recipes and publishes the
 * tabs state. It sets the loading flag while it runs and emits a failure event on error. Each new
 * query restarts the load. Each tab's pager follows the latest query and is cached in the view
 * model's scope, so a recreated screen reuses it. Recipe taps come back as navigation states.
 */
package searchresults

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.torvera.android.activities.datastore.recipessearch.AggregatedSearchResult
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore.OrderType
import com.torvera.android.entity.search.SearchQueryParams
import com.torvera.android.search.R
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import searchstate.SearchEvent
import searchstate.SearchIntent
import searchstate.SearchState
import searchstate.SearchTab
import searchstate.SearchTabType
import searchstate.SearchTitle
import searchstate.TabsState

/**
 * The results of the search [initialParams] (and of each query after it): counted for the title, then each tab's recipes a
 * page at a time, through the app's search data store (the server's recipe search).
 */
class SearchResultsViewModel(
    initialParams: SearchQueryParams,
    private val dataStore: HashtagRecipesSearchDataStore,
    private val context: Context,
) : ViewModel() {
    private val params = MutableStateFlow(initialParams)
    private val loading = MutableStateFlow(false)
    /**
     * With no replay, an event emitted while nothing collects is lost; the buffer of one lets
     * tryEmit succeed without suspending.
     */
    private val events = MutableSharedFlow<SearchEvent>(extraBufferCapacity = 1)
    /**
     * Null until the first successful load; ViewCreated relies on this so a recreated view does
     * not load again.
     */
    private val tabs = MutableStateFlow<TabsState.Loaded?>(null)
    private val states = MutableSharedFlow<SearchState>(extraBufferCapacity = 1)
    /**
     * Starts on the tab whose destination matches the initial params, or LATEST when none does.
     */
    private val selectedTab = MutableStateFlow(
        SearchTabType.entries.firstOrNull { it.destination == initialParams.resultsDestination } ?: SearchTabType.LATEST,
    )
    /**
     * One flow per tab, built on the first request and reused, so each tab keeps a single cached
     * pager.
     */
    private val recipesByTab = mutableMapOf<SearchTabType, Flow<PagingData<AggregatedSearchResult.Recipe>>>()
    private var loadJob: Job? = null

    val queryParams: StateFlow<SearchQueryParams> = params
    val tabsLoadingFlow: StateFlow<Boolean> = loading
    val searchEventFlow: Flow<SearchEvent> = events
    val tabsStateFlow: Flow<TabsState.Loaded> = tabs.filterNotNull()
    val searchStateFlow: Flow<SearchState> = states

    /** Whether the page shown is the popular one (the host then shows its tabs). */
    fun selectedTabFlow(): Flow<Boolean> = selectedTab.map { it == SearchTabType.POPULAR }

    fun onIntent(intent: SearchIntent) {
        when (intent) {
            // After a rotation, for example, tabs are already set, so the existing count and title
            // are reused.
            SearchIntent.ViewCreated -> if (tabs.value == null) load()
            SearchIntent.Retry -> load()
            // Nothing here depends on whether the host shows its tabs.
            SearchIntent.TabsShown, SearchIntent.TabsHidden -> Unit
            is SearchIntent.TabSelected -> selectedTab.value = SearchTabType.entries[intent.position]
            is SearchIntent.QueryChanged -> {
                // Setting params also switches every tab's pager to the new query through
                // flatMapLatest.
                params.value = intent.queryParams
                load()
            }
            is SearchIntent.RecipeClicked -> states.tryEmit(SearchState.Navigate(intent.recipeId))
        }
    }

    /** The recipes of the [tab]'s order for the current query, a page at a time. */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun recipes(tab: SearchTabType): Flow<PagingData<AggregatedSearchResult.Recipe>> = recipesByTab.getOrPut(tab) {
        // flatMapLatest drops the previous query's pager when params changes. cachedIn shares the
        // loaded pages across collectors for as long as viewModelScope lives.
        params.flatMapLatest { query ->
            val order = if (tab == SearchTabType.POPULAR) OrderType.POPULARITY else OrderType.DATE
            // POPULAR sorts by popularity and every other tab by date. The first load equals one
            // page of 20 instead of the library's default of three pages.
            Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) { RecipeSearchPagingSource(dataStore, searchParams(query), order) }.flow
        }.cachedIn(viewModelScope)
    }

    private fun load() {
        // Cancelling the previous load first means only the latest query's count can publish tabs.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            loading.value = true
            try {
                val query = params.value
                // await suspends on the data store's Rx result until it yields the count or throws
                // into the catch.
                val count = dataStore.getCount(searchParams(query)).await().count
                // selected is read when the result is published, so a tab chosen during the load
                // is kept.
                tabs.value = TabsState.Loaded(
                    tabs = listOf(
                        SearchTab(SearchTabType.LATEST, context.getString(R.string.search_results_tab_latest)),
                        SearchTab(SearchTabType.POPULAR, context.getString(R.string.search_results_tab_popular)),
                    ),
                    title = SearchTitle(context.getString(R.string.search_results_title, query.query, count)),
                    selected = selectedTab.value,
                )
            } catch (e: Exception) {
                // A job cancelled by a newer load also lands here; isActive keeps it from
                // reporting a failure.
                if (isActive) events.tryEmit(SearchEvent.LoadFailed)
            } finally {
                // Likewise leaves the flag to the newer load that cancelled this one, which has
                // already set it to true.
                if (isActive) loading.value = false
            }
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
