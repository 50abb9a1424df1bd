/*
 * Pages through a user's recipes from UsersApi, filtered by a query held in a state flow. A search
 * submitted through searchViewListener sets the query, and flatMapLatest then restarts paging for
 * it. The first page of each query writes the total count and the query into viewState. Navigation
 * requests and show/hide requests for the search bar go out through buffered channels, each read
 * as a flow whose events reach one collector each.
 */
package com.torvera.android.userprofile.recipes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.UsersApi
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.openapi.data.RecipePreviewDTO
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import paging.OffsetPagingSource
import search.SearchEvent
import search.SearchViewDelegate
import search.UserRecipesViewState

/** Where the list sends the user, or what it redoes. */
sealed interface RecipeViewEvent {
    class OpenRecipe(val recipeId: RecipeId) : RecipeViewEvent
    object RefreshRecipes : RecipeViewEvent
}

/** A user's recipes from the server, page by page, those whose title holds the query searched; a tapped one opens its page. */
@OptIn(ExperimentalCoroutinesApi::class)
class UserRecipesViewModel(private val userId: UserId, private val usersApi: UsersApi) : ViewModel() {
    private val query = MutableStateFlow("")
    private val _viewState = MutableStateFlow(UserRecipesViewState())
    val viewState: StateFlow<UserRecipesViewState> = _viewState

    /**
     * Channel.BUFFERED holds 64 events, so trySend drops an event only when that many are already
     * waiting.
     */
    private val _events = Channel<RecipeViewEvent>(Channel.BUFFERED)
    val events: Flow<RecipeViewEvent> = _events.receiveAsFlow()

    private val _searchEvents = Channel<SearchEvent>(Channel.BUFFERED)
    val searchEvents: Flow<SearchEvent> = _searchEvents.receiveAsFlow()

    /**
     * flatMapLatest abandons the previous Pager when the query changes, so pages of an old search
     * never reach the list. cachedIn keeps loaded pages for a collector that subscribes again.
     */
    val pagingDataFlow: Flow<PagingData<RecipePreviewDTO>> = query.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = 20)) {
            OffsetPagingSource { page ->
                val response = usersApi.getRecipes(userId.value, query, page)
                // Only page 1 writes the state, so scrolling further does not rewrite it. For
                // example, searching "soup" sets the server's total for "soup" as soon as its
                // first page arrives.
                if (page == 1) _viewState.value = UserRecipesViewState(response.extra.totalCount, query)
                // The Boolean of the pair tells the paging source whether another page exists. It
                // is true while the response carries a next link.
                response.result to (response.extra.links.next != null)
            }
        }.flow
    }.cachedIn(viewModelScope)

    val searchViewListener = object : SearchViewDelegate.Listener {
        override fun onSearch(query: String) {
            this@UserRecipesViewModel.query.value = query
            // A submitted search also asks the view to hide the search UI. Tapping the field asks
            // it to show that UI again.
            _searchEvents.trySend(SearchEvent.Hide)
        }

        override fun onSearchFieldClicked() {
            _searchEvents.trySend(SearchEvent.Show)
        }
    }

    fun onRecipeClicked(recipe: RecipePreviewDTO) {
        _events.trySend(RecipeViewEvent.OpenRecipe(RecipeId(recipe.id.toString())))
    }
}
