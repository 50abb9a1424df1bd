package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import hn.b_2

/**
 * ref takes a FindMethod rather than an EventRef enum, and cannot be null.
 */
data class CooksnapIntroVisitLog(
    @field:b_2("ref")
    private val ref: FindMethod
) : AnalyticsLog {
    @b_2("event")
    private val event = "cooksnap.intro_page.visit"
}
