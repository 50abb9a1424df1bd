/*
 * Mirrors the recipe linking view model for cooking tips. Each change of the query feeds a fresh
 * Pager of the API's tips, cached in the view model's scope, and actions become one-shot events.
 * The paged data and the events are reached through functions instead of properties, over the same
 * cached flow and the same channel.
 */
package linking

import actions.RecipeCommentEvent
import actions.TipLinkingAction
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import api.RecipeLinkingApi
import com.torvera.android.entity.LocalId
import com.torvera.android.entity.cookingtips.CookingTip
import com.torvera.android.entity.ids.CookingTipId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.receiveAsFlow
import paging.OffsetPagingSource

/** The tip linking page: the user's tips that match the query, page by page; a tapped one is previewed, a previewed one linked. */
class TipLinkingViewModel(private val api: RecipeLinkingApi) : ViewModel() {
    private val query = MutableStateFlow("")
    /**
     * Buffered, so events sent before the page collects are kept until they are read.
     */
    private val events = Channel<RecipeCommentEvent>(Channel.BUFFERED)

    @OptIn(ExperimentalCoroutinesApi::class)
    private val pages: Flow<PagingData<CookingTip>> = query.flatMapLatest { query ->
        Pager(PagingConfig(pageSize = 20)) {
            OffsetPagingSource { page ->
                val result = api.getTips(query, page)
                // Each tip keeps its id as a string CookingTipId, and a null title is read as
                // empty. The pair's second value is true when the response has a next link.
                result.result.map { CookingTip(CookingTipId(it.id.toString()), it.title.orEmpty()) } to (result.extra.links.next != null)
            }
        }.flow
    }.cachedIn(viewModelScope)

    fun pagingDataFlow(): Flow<PagingData<CookingTip>> = pages

    /**
     * Each call wraps the same channel, so collectors share its events and each event goes to only
     * one of them.
     */
    fun eventsFlow(): Flow<RecipeCommentEvent> = events.receiveAsFlow()

    fun onAction(action: TipLinkingAction) {
        // A tap asks for the tip's preview. Selecting it hands back its id, rewrapped from the
        // CookingTipId's value into a LocalId.
        when (action) {
            is TipLinkingAction.Search -> query.value = action.query
            is TipLinkingAction.TipClicked -> events.trySend(RecipeCommentEvent.Navigate(action.tip))
            is TipLinkingAction.SelectTip -> events.trySend(RecipeCommentEvent.Finished(LocalId(action.tip.id.value)))
        }
    }
}
