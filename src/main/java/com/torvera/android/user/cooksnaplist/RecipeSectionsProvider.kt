/*
 * Pages one user's cooksnaps from the server for a list that can be filtered by text. User actions
 * arrive through dispatch, or through onSearch from the search bar. They change two state flows,
 * the query and a reload counter, and any change to either builds a new pager whose loads call
 * load. load fetches a page, updates the count and empty-message states on the first page, and
 * maps the results to list items. Navigation and one-off effects go out through buffered channels
 * that the screen reads.
 */
package com.torvera.android.user.cooksnaplist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.CooksnapsApi
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.openapi.data.UserCooksnapCommentDTO
import com.torvera.android.openapi.data.UserCooksnapDeletedRecipeCooksnapDTO
import cooksnapadapter.CooksnapListItem
import cooksnapui.CooksnapListSearchArgs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import paging.OffsetPagingSource
import searchbar.CooksnapListEffect
import searchbar.CooksnapListViewState
import searchbar.SearchBarDelegate

/** Where the list sends the user, or what it asks of the screen holding it. */
sealed interface CooksnapListEvent {
    class NavigateToCooksnapDetail(val cooksnapId: CooksnapId, val referrer: FindMethod, val eventRef: String?, val loggingMeta: com.torvera.android.entity.AnalyticsMetadata?) :
        CooksnapListEvent
    class NavigateToDeletedRecipeDetail(val deletedRecipeCooksnapId: String, val referrer: FindMethod) : CooksnapListEvent
    class NavigateToRecipe(val recipeId: RecipeId) : CooksnapListEvent
    object CloseRequested : CooksnapListEvent
    object NavigateToExplore : CooksnapListEvent
    object ScrollToTop : CooksnapListEvent
}

/** What the user does on the list. */
sealed interface CooksnapListUserEvent {
    object CallToAction : CooksnapListUserEvent
    object Retry : CooksnapListUserEvent
    class SearchQuery(val query: String) : CooksnapListUserEvent
    object ClearSearch : CooksnapListUserEvent
    class Refresh(val query: String) : CooksnapListUserEvent
    class CooksnapClicked(val cooksnap: CooksnapListItem.Cooksnap) : CooksnapListUserEvent
}

/** What an empty list says: no cooksnaps of [name], a call to cook (the user's own list), retry, or no results for [query]. */
sealed interface EmptyViewState {
    class Empty(val name: String) : EmptyViewState
    object CallToAction : EmptyViewState
    object Retry : EmptyViewState
    class Error(val query: String) : EmptyViewState
}

/** Which search bar the list's head shows. */
sealed interface HeaderViewState {
    object Shown : HeaderViewState
    object SearchShown : HeaderViewState
}

/** A user's cooksnaps from the server, page by page, those whose text holds the query searched; a tapped one opens its page. */
@OptIn(ExperimentalCoroutinesApi::class)
class RecipeSectionsProvider(private val args: CooksnapListSearchArgs, private val cooksnapsApi: CooksnapsApi) : ViewModel() {
    private val query = MutableStateFlow("")
    /**
     * A counter that exists only to change: each increment makes pages rebuild even when the query
     * is the same, which the query flow alone would not do because it ignores equal values.
     */
    private val reload = MutableStateFlow(0)
    private val viewState = MutableStateFlow(CooksnapListViewState())
    private val emptyViewState = MutableStateFlow(noCooksnaps())
    /**
     * Set once from args; nothing in this class changes it.
     */
    private val headerViewState = MutableStateFlow(if (args.isSearchBarAlwaysShown()) HeaderViewState.SearchShown else HeaderViewState.Shown)
    private val events = Channel<CooksnapListEvent>(Channel.BUFFERED)
    private val effects = Channel<CooksnapListEffect>(Channel.BUFFERED)

    /**
     * Each new query or reload starts a fresh Pager of 20 items a page, and flatMapLatest stops
     * collecting the previous one. cachedIn keeps the loaded pages in viewModelScope, so a screen
     * that collects again gets them without a new request.
     */
    private val pages = combine(query, reload) { query, _ -> query }.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = 20)) { OffsetPagingSource { page -> load(query, page) } }.flow
    }.cachedIn(viewModelScope)

    fun viewStateFlow(): Flow<CooksnapListViewState> = viewState
    fun eventFlow(): Flow<CooksnapListEvent> = events.receiveAsFlow()
    fun effectFlow(): Flow<CooksnapListEffect> = effects.receiveAsFlow()
    fun emptyViewStateFlow(): Flow<EmptyViewState> = emptyViewState
    fun headerViewStateFlow(): Flow<HeaderViewState> = headerViewState
    fun pagingData(): Flow<PagingData<CooksnapListItem>> = pages

    fun searchBarCallbacks(): SearchBarDelegate.Callbacks = object : SearchBarDelegate.Callbacks {
        override fun onSearch(query: String) = dispatch(CooksnapListUserEvent.SearchQuery(query))
    }

    fun dispatch(event: CooksnapListUserEvent) {
        when (event) {
            CooksnapListUserEvent.CallToAction -> events.trySend(CooksnapListEvent.NavigateToExplore)
            CooksnapListUserEvent.Retry -> reload.value++
            is CooksnapListUserEvent.SearchQuery -> {
                query.value = event.query
                // Searching for the current query again does not reload, because query ignores an
                // equal value, but the keyboard still hides and the list still scrolls to the top.
                effects.trySend(CooksnapListEffect.HideKeyboard)
                events.trySend(CooksnapListEvent.ScrollToTop)
            }
            CooksnapListUserEvent.ClearSearch -> query.value = ""
            is CooksnapListUserEvent.Refresh -> {
                query.value = event.query
                // Refresh sets the query and bumps reload, so it reloads even when the query is
                // unchanged.
                reload.value++
            }
            is CooksnapListUserEvent.CooksnapClicked -> events.trySend(
                if (event.cooksnap.isRecipeDeleted) CooksnapListEvent.NavigateToDeletedRecipeDetail(event.cooksnap.id, args.findMethod)
                else CooksnapListEvent.NavigateToCooksnapDetail(CooksnapId(event.cooksnap.id), args.findMethod, null, null)
            )
        }
    }

    /**
     * The user's own list in the You tab shows the call to cook; any other list shows the empty
     * message with a blank name.
     */
    private fun noCooksnaps(): EmptyViewState = if (args.isPartOfYouTab) EmptyViewState.CallToAction else EmptyViewState.Empty("")

    private suspend fun load(query: String, page: Int): Pair<List<CooksnapListItem>, Boolean> {
        // An empty query is sent as null, so the API gets no text filter.
        val response = cooksnapsApi.getUserCooksnaps(args.userId.value, query.ifEmpty { null }, page)
        // Only the first page resets the total count, the query shown and the empty message:
        // Error(query) while searching, otherwise the default one.
        if (page == 1) {
            viewState.value = CooksnapListViewState(response.extra.totalCount, query)
            emptyViewState.value = if (query.isNotEmpty()) EmptyViewState.Error(query) else noCooksnaps()
        }
        // Comments become items with their recipe's ID and heading. Cooksnaps on deleted recipes
        // get no recipe ID, an empty heading and the deleted flag. Any other result type is
        // dropped.
        val items = response.result.mapNotNull { cooksnap ->
            when (cooksnap) {
                is UserCooksnapCommentDTO -> CooksnapListItem.Cooksnap(
                    cooksnap.id.toString(), cooksnap.body.orEmpty(), cooksnap.commentable.id.toString(), cooksnap.commentable.heading.orEmpty(), false
                )
                is UserCooksnapDeletedRecipeCooksnapDTO -> CooksnapListItem.Cooksnap(cooksnap.id.toString(), cooksnap.body.orEmpty(), null, "", true)
                else -> null
            }
        }
        // The flag tells the pager whether the server gave a next link, that is, whether another
        // page can load.
        return items to (response.extra.links.next != null)
    }
}
