/*
 * Searches for one query, held in queryFlow, in two places. The init coroutine fetches the
 * server's first page of matching users into the state flow, and pagingDataFlow pages the recipes
 * for the same text in OrderType.DATE order. Both restart on each change of the query and drop the
 * work for the old text. A blank query gives no users and an empty recipe list without any
 * request. onViewEvent only writes the query, and a result clicked through the listener is sent as
 * OpenRecipe through a buffered channel.
 */
package com.torvera.android.search.tab.results.users

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import api.UsersApi
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore
import com.torvera.android.activities.datastore.recipessearch.HashtagRecipesSearchDataStore.OrderType
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.search.SearchQueryParams
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pagedlist.UserListItem
import resultsevents.SearchResultsEvent
import searchresults.RecipeSearchPagingSource
import searchresults.SearchResultItem
import searchresults.SearchResultsListener
import searchresults.searchParams

/** What the users search is told: a new query typed, or the query cleared. */
sealed interface SearchEvent {
    data class QueryChanged(val query: String) : SearchEvent
    data object ClearQuery : SearchEvent
}

/** What the users search shows: the users found for the query. */
sealed interface RecipeCommentEvent {
    data class UsersLoaded(val users: List<UserListItem>) : RecipeCommentEvent
}

/**
 * The users search: the users whose name holds the query (the server's first page of them), and the recipes of the
 * query below, a page at a time; a tapped recipe opens.
 */
class SearchUsersViewModel(
    query: String?,
    private val usersApi: UsersApi,
    private val dataStore: HashtagRecipesSearchDataStore,
) : ViewModel(), SearchResultsListener {
    /**
     * A null query starts as the empty string, which both flows treat as blank.
     */
    private val queryFlow = MutableStateFlow(query.orEmpty())
    /**
     * Starts with no users, so the screen has a value before the first search returns.
     */
    private val state = MutableStateFlow<RecipeCommentEvent>(RecipeCommentEvent.UsersLoaded(emptyList()))
    private val eventChannel = Channel<SearchResultsEvent>(Channel.BUFFERED)

    val viewState: StateFlow<RecipeCommentEvent> = state
    val events: Flow<SearchResultsEvent> = eventChannel.receiveAsFlow()

    /**
     * flatMapLatest cancels the Pager of the old text when the query changes. cachedIn keeps the
     * loaded pages in viewModelScope, so a new collector gets them without loading again.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val pagingDataFlow: Flow<PagingData<SearchResultItem>> = queryFlow.flatMapLatest { text ->
        if (text.isBlank()) {
            // isBlank also covers text that is only spaces, so "  " sends no request.
            flowOf(PagingData.empty())
        } else {
            // The initial load is set to the page size, so the first request asks for 20 items
            // instead of Paging's default of three pages.
            Pager(PagingConfig(pageSize = PAGE_SIZE, initialLoadSize = PAGE_SIZE)) {
                // The factory makes a new paging source each time this Pager refreshes.
                RecipeSearchPagingSource(dataStore, searchParams(SearchQueryParams(text)), OrderType.DATE)
            }.flow.map { page -> page.map { SearchResultItem(RecipeId(it.id.toString()), it.name, it.author.name) } }
        }
    }.cachedIn(viewModelScope)

    init {
        viewModelScope.launch {
            // collectLatest cancels an unfinished users request when a newer query arrives, so a
            // slow answer for old text cannot overwrite a newer one.
            queryFlow.collectLatest { text ->
                // A failed search keeps the users shown before.
                val users = try {
                    // Only page 1 of the users is asked for, and each result is wrapped by
                    // UserListItem's constructor.
                    if (text.isBlank()) emptyList() else usersApi.searchUsers(text, 1).result.map(::UserListItem)
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so that collectLatest can stop this block when the
                    // query changes.
                    throw e
                } catch (e: Exception) {
                    // Returning here skips the state write, so the users list shown before stays
                    // in place.
                    return@collectLatest
                }
                state.value = RecipeCommentEvent.UsersLoaded(users)
            }
        }
    }

    fun onViewEvent(event: SearchEvent) {
        when (event) {
            is SearchEvent.QueryChanged -> queryFlow.value = event.query
            // Clearing sets the empty string, which both flows treat as blank.
            SearchEvent.ClearQuery -> queryFlow.value = ""
        }
    }

    override fun onResultClicked(item: SearchResultItem) {
        // trySend on the buffered channel does not suspend, and the item's recipe id is passed on
        // as it is.
        eventChannel.trySend(SearchResultsEvent.OpenRecipe(item.recipeId))
    }

    private companion object {
        /**
         * Used both as the page size and as the initial load size.
         */
        const val PAGE_SIZE = 20
    }
}
