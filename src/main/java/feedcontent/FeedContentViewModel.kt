package feedcontent

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.FeedApi
import api.FeedRecipe
import com.torvera.android.entity.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tabs.FeedTab

/** Whether the user's feeds hold recipes not seen yet. */
data class UnreadCountState(val hasUnread: Boolean)

/** The feed tab's content, shared by its pages: each tab's recipes from the server, and whether any are unseen. */
class FeedContentViewModel(private val feedApi: FeedApi) : ViewModel() {
    private val feeds = FeedTab.values().associateWith { MutableStateFlow<Result<List<FeedRecipe>>>(Result.Loading) }
    private val unseen = mutableMapOf<FeedTab, Int>()

    private val _unreadCount = MutableStateFlow(UnreadCountState(false))
    val unreadCount: StateFlow<UnreadCountState> = _unreadCount

    fun feed(tab: FeedTab): StateFlow<Result<List<FeedRecipe>>> = feeds.getValue(tab)

    fun load(tab: FeedTab) {
        feeds.getValue(tab).value = Result.Loading
        viewModelScope.launch {
            feeds.getValue(tab).value = runCatching { feedApi.getFeed(tab.path) }.fold(
                { page ->
                    unseen[tab] = page.extra?.totalUnseenItemsCount ?: 0
                    _unreadCount.value = UnreadCountState(unseen.values.any { it > 0 })
                    Result.Success(page.result)
                },
                { Result.Error(it) }
            )
        }
    }
}
