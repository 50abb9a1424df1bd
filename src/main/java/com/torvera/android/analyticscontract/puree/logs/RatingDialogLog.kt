package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

/**
 * Not a data class, so two instances are equal only if they are the same object.
 */
class RatingDialogLog(
    @b_2("event_id")
    private val eventId: Int,
    @b_2("event_name")
    private val eventName: String
) : AnalyticsLog {

    /**
     * Fixed for every instance; only eventId and eventName vary.
     */
    @b_2("event")
    private val event = "rating_dialog"
}
