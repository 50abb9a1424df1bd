/*
 * Hosts the activity screen's pages in a pager and tracks their badges. The adapter makes each
 * page's fragment from the tabs array. The view model holds the selected tab and two badge flags.
 * It fills the flags once on creation, from the feed and inbox APIs, and clears a flag when
 * onEvent reports that tab selected.
 */
package activityhost

import android.os.Bundle
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import api.FeedApi
import api.InboxApi
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.inbox.InboxFragment
import feedtabs.FeedTabPageFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import tabs.ActivityHostEvent
import tabs.ActivityTab
import tabs.FeedTab

/** The activity host's resources under the names its fragment uses. */
object LayoutResources {
    val fragmentActivityHost = R.layout.fragment_activity_host
}

object DimenResources {
    val badgeOffset = R.dimen.feed_tab_badge_offset
}

object RecipeSectionsProvider {
    val badgeColor = R.color.feed_tab_badge_background
}

/** Safe Args arguments of the graph's activityHost destination: how it was found. */
data class ActivityHostArgs(val loggingContext: LoggingContext = LoggingContext()) : NavArgs {
    /**
     * Reads the argument under the key "loggingContext". An absent value falls back to a default
     * LoggingContext.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            ActivityHostArgs(BundleCompat.getParcelable(bundle, "loggingContext", LoggingContext::class.java) ?: LoggingContext())
    }
}

/** A page a tab: My network (the network's feed) and the inbox (its toolbar is the host's). */
class ActivityHostPagerAdapter(
    fragment: Fragment,
    private val loggingContext: LoggingContext,
    private val tabs: Array<ActivityTab>,
) : FragmentStateAdapter(fragment) {
    override fun getItemCount() = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        ActivityTab.MY_NETWORK -> FeedTabPageFragment.create(FeedTab.YOUR_NETWORK)
        ActivityTab.INBOX -> InboxFragment.create(shouldHideToolbar = true, loggingContext = loggingContext)
    }
}

/** The selected page, and each page's badge: the network's feed counts unseen recipes, the inbox has unread items; a page's own selection clears its badge. */
class ActivityHostViewModel(private val feedApi: FeedApi, private val inboxApi: InboxApi) : ViewModel() {
    /**
     * Starts on MY_NETWORK. So if no selection event comes before the first load finishes, only
     * the inbox badge can be set.
     */
    private val selectedTab = MutableStateFlow(ActivityTab.MY_NETWORK)
    private val myNetworkBadge = MutableStateFlow(false)
    private val inboxBadge = MutableStateFlow(false)

    init {
        viewModelScope.launch {
            // runCatching drops a failed call, which leaves that badge false. The feed badge shows
            // only when two things hold at response time: the network page is not selected, and
            // the unseen count is above zero. A missing extra or count counts as zero.
            runCatching { feedApi.getFeed(FeedTab.YOUR_NETWORK.path) }
                .onSuccess { myNetworkBadge.value = selectedTab.value != ActivityTab.MY_NETWORK && (it.extra?.totalUnseenItemsCount ?: 0) > 0 }
            // Runs after the feed call, in the same coroutine. Only the first page of 20 items is
            // checked. The badge shows when any of them has a null readAt and the inbox page is
            // not selected.
            runCatching { inboxApi.getInboxItems(1, 20) }
                .onSuccess { page -> inboxBadge.value = selectedTab.value != ActivityTab.INBOX && page.result.any { it.readAt == null } }
        }
    }

    fun selectedTab(): StateFlow<ActivityTab> = selectedTab

    fun myNetworkBadgeVisibility(): Flow<Boolean> = myNetworkBadge

    fun inboxBadgeVisibility(): Flow<Boolean> = inboxBadge

    fun onEvent(event: ActivityHostEvent) {
        when (event) {
            ActivityHostEvent.MyNetworkTabSelected -> {
                selectedTab.value = ActivityTab.MY_NETWORK
                myNetworkBadge.value = false
            }
            ActivityHostEvent.InboxTabSelected -> {
                selectedTab.value = ActivityTab.INBOX
                inboxBadge.value = false
            }
        }
    }
}
