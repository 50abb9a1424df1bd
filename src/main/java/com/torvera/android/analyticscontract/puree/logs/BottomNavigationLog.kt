package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Callers choose only the event. The via field is always BOTTOM_NAVIGATION_CLICK because no
 * constructor parameter sets it.
 */
class BottomNavigationLog(
    @field:b_2("event")
    private val event: Event
) : AnalyticsLog {
    @b_2("via")
    private val via: Via = Via.BOTTOM_NAVIGATION_CLICK

    enum class Event {
        @b_2("feed.navigate_to")
        FEED,
        @b_2("search.navigate_to")
        SEARCH,
        @b_2("create.navigate_to")
        CREATE,
        @b_2("activity.navigate_to")
        ACTIVITY,
        @b_2("you.navigate_to")
        YOU,
        @b_2("settings.navigate_to")
        SETTINGS,
        @b_2("mylibrary.navigate_to")
        MY_LIBRARY,
    }
}
