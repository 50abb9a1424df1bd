package tabs

import com.torvera.android.activities.R

/** The activity host's pages, in their order. */
enum class ActivityTab(val titleResId: Int) {
    MY_NETWORK(R.string.activity_tab_my_network),
    INBOX(R.string.inbox_title),
}

/** A page of the activity host selected. */
sealed interface ActivityHostEvent {
    object MyNetworkTabSelected : ActivityHostEvent
    object InboxTabSelected : ActivityHostEvent
}
