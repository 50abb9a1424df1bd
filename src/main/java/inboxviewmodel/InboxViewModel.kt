package inboxviewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import api.InboxApi
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.CooksnapId
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.ids.UserId
import com.torvera.android.openapi.data.InboxItemCooksnapDTO
import com.torvera.android.openapi.data.InboxItemDTO
import com.torvera.android.openapi.data.InboxItemRecipeDTO
import com.torvera.android.openapi.data.InboxItemUserDTO
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The inbox: the user's notifications from the server, a page at a time; a tapped one opens what it is about (its recipe,
 * the cooksnap in its recipe, the user who followed), and the empty inbox's button goes to find cooks. The list loads,
 * refreshes and shows its load states itself, so Init, Refresh and Loading change nothing here.
 */
class InboxViewModel(private val loggingContext: LoggingContext, private val inboxApi: InboxApi) : ViewModel() {
    private val _events = Channel<InboxEvent>(Channel.BUFFERED)
    val events: Flow<InboxEvent> = _events.receiveAsFlow()

    /** No file tells when the newer inbox applies: the older one's call to action shows. */
    val viewState: Flow<InboxViewState> = MutableStateFlow(InboxViewState.LEGACY)

    val pagingData: Flow<PagingData<InboxItemDTO>> =
        Pager(PagingConfig(PAGE_SIZE)) { InboxPagingSource(inboxApi) }.flow.cachedIn(viewModelScope)

    fun onViewEvent(event: InboxViewEvent) {
        when (event) {
            InboxViewEvent.CallToAction -> _events.trySend(InboxEvent.NavigateToExplore)
            InboxViewEvent.Init, InboxViewEvent.Refresh, is InboxViewEvent.Loading -> Unit
        }
    }

    fun onItemClicked(item: InboxItemDTO) {
        val event = when (val target = item.target) {
            is InboxItemRecipeDTO -> RecipeEvent.View(RecipeId(target.id.toString()))
            is InboxItemCooksnapDTO ->
                CooksnapEvent.ViewInRecipe(RecipeId(target.recipe.id.toString()), CooksnapId(target.id.toString()), hideCookReport = false)
            is InboxItemUserDTO -> ProfileEvent.Visit(ProfileEvent.Sender(UserId(target.id.toString()), target.name))
            else -> item.recipe?.let { RecipeEvent.View(RecipeId(it.id.toString())) }
                ?: item.sender?.let { InboxEvent.NavigateToProfile(UserId(it.id.toString())) }
        }
        event?.let(_events::trySend)
    }

    /** The inbox's pages: the next page while the server counts more items than those loaded. */
    private class InboxPagingSource(private val inboxApi: InboxApi) : PagingSource<Int, InboxItemDTO>() {
        override fun getRefreshKey(state: PagingState<Int, InboxItemDTO>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, InboxItemDTO> {
            val page = params.key ?: 1
            return runCatching { inboxApi.getInboxItems(page, PAGE_SIZE) }.fold(
                { result -> LoadResult.Page(result.result, null, if (page * PAGE_SIZE < result.extra.totalCount) page + 1 else null) },
                { LoadResult.Error(it) }
            )
        }
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
