package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

/**
 * All three fields accept null; the event name is fixed, so each instance is one activity visit.
 */
data class ActivityTabVisitLog(
    @field:b_2("ref")
    private val ref: EventRef?,
    @field:b_2("find_method")
    private val findMethod: FindMethod?,
    @field:b_2("via")
    private val via: Via?,
) : AnalyticsLog {

    @b_2("event")
    private val event = "activity.visit"

    enum class EventRef {
        @b_2("activity_tab")
        ACTIVITY_TAB,
    }
}
