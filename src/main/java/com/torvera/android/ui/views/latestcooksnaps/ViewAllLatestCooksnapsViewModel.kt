/*
 * Runs the latest cooksnaps page. sendAction either restarts paging or turns a tap into a one-off
 * navigation event on a buffered channel. pagingData builds a new Pager whenever the reload
 * counter changes. Its paging source asks the cooksnaps API for the recipe in the shared
 * arguments, one cursor page at a time, and maps each result to a Cooksnap. cachedIn shares the
 * loaded pages among collectors for as long as the view model lives.
 */
package com.torvera.android.ui.views.latestcooksnaps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import api.CooksnapsApi
import com.torvera.android.cooksnaps.list.SharedViewModel
import com.torvera.android.entity.cooksnap.Cooksnap
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow

/** What the page does: refresh, go back, or a row's cooksnap, recipe or author tapped. */
sealed interface ViewAllLatestCooksnapsAction {
    data object Refresh : ViewAllLatestCooksnapsAction
    data object Back : ViewAllLatestCooksnapsAction
    class CooksnapClicked(val cooksnap: Cooksnap) : ViewAllLatestCooksnapsAction
    class RecipeClicked(val cooksnap: Cooksnap) : ViewAllLatestCooksnapsAction
    class UserClicked(val cooksnap: Cooksnap) : ViewAllLatestCooksnapsAction
}

/** Where the page sends the user. */
sealed interface ViewAllLatestCooksnapsEvent {
    class OpenCooksnapDetail(val cooksnap: Cooksnap) : ViewAllLatestCooksnapsEvent
    class OpenRecipe(val recipeId: String) : ViewAllLatestCooksnapsEvent
    class OpenUserProfile(val userId: UserId, val cooksnapId: CooksnapId) : ViewAllLatestCooksnapsEvent
    data object Back : ViewAllLatestCooksnapsEvent
    data object Ignored : ViewAllLatestCooksnapsEvent
}

/** The latest cooksnaps of the recipe in the page's arguments, from the server, page by page (its cursor); Refresh loads them again. */
@OptIn(ExperimentalCoroutinesApi::class)
class ViewAllLatestCooksnapsViewModel(private val args: SharedViewModel, private val cooksnapsApi: CooksnapsApi) : ViewModel() {
    /**
     * Only changes to this value matter. Each Refresh increments it, so the StateFlow always sees
     * a new value, and flatMapLatest drops the old Pager and starts from the first page.
     */
    private val reload = MutableStateFlow(0)
    /**
     * BUFFERED lets trySend succeed from click handlers while nothing collects. receiveAsFlow
     * delivers each event once, to one collector.
     */
    private val _events = Channel<ViewAllLatestCooksnapsEvent>(Channel.BUFFERED)
    val events: Flow<ViewAllLatestCooksnapsEvent> = _events.receiveAsFlow()

    val pagingData: Flow<PagingData<Cooksnap>> = reload.flatMapLatest {
        // Paging asks for 60 items first (three times the page size) and 20 after that. But load
        // never passes params.loadSize to the API, so the server decides how many come back per
        // call.
        Pager(PagingConfig(pageSize = 20)) { LatestCooksnapsPagingSource() }.flow
    }.cachedIn(viewModelScope)

    fun sendAction(action: ViewAllLatestCooksnapsAction) {
        when (action) {
            // A new value cancels the previous Pager through flatMapLatest, so a Refresh sent
            // mid-load abandons that load.
            ViewAllLatestCooksnapsAction.Refresh -> reload.value++
            ViewAllLatestCooksnapsAction.Back -> _events.trySend(ViewAllLatestCooksnapsEvent.Back)
            is ViewAllLatestCooksnapsAction.CooksnapClicked -> _events.trySend(ViewAllLatestCooksnapsEvent.OpenCooksnapDetail(action.cooksnap))
            is ViewAllLatestCooksnapsAction.RecipeClicked -> action.cooksnap.recipeId?.let {
                // Runs only when the cooksnap has a recipe ID; if it has none, the tap sends
                // nothing. The event carries the ID's raw string, not the RecipeId.
                _events.trySend(ViewAllLatestCooksnapsEvent.OpenRecipe(it.value))
            }
            is ViewAllLatestCooksnapsAction.UserClicked -> action.cooksnap.userId?.let {
                // This is skipped too when the user ID is null. The cooksnap's own ID goes along
                // with the user's.
                _events.trySend(ViewAllLatestCooksnapsEvent.OpenUserProfile(it, action.cooksnap.id))
            }
        }
    }

    /**
     * Declared inner so it can reach args and cooksnapsApi. The Pager's factory makes a new source
     * for each generation.
     */
    private inner class LatestCooksnapsPagingSource : PagingSource<String, Cooksnap>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, Cooksnap> = try {
            // params.key is null for the first page and the server's cursor after it. The recipe
            // ID is read from the shared arguments on every load.
            val response = cooksnapsApi.getRecipeCooksnaps(args.bundle.recipeId.value, params.key)
            val cooksnaps = response.result.map {
                // A missing body, user name or recipe title becomes an empty string, and numeric
                // IDs are wrapped as strings.
                Cooksnap(
                    CooksnapId(it.id.toString()), it.body.orEmpty(), it.user.name.orEmpty(), UserId(it.user.id.toString()),
                    RecipeId(it.recipe.id.toString()), it.recipe.title.orEmpty()
                )
            }
            // With no previous key the list never loads backward, and a null nextCursor ends
            // paging after this page.
            LoadResult.Page(cooksnaps, null, response.extra.nextCursor)
        } catch (e: Exception) {
            // An exception becomes an error result that the paging adapter can show and retry,
            // rather than propagating to the collector.
            LoadResult.Error(e)
        }

        /**
         * Returning null makes a refresh of this Pager load from the first page, not from near the
         * visible position.
         */
        override fun getRefreshKey(state: PagingState<String, Cooksnap>): String? = null
    }
}
