package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.reactions.ReactionLogRef
import hn.b_2

data class ReactionsVisitLogs(
    @b_2("ref")
    private val ref: ReactionLogRef?,
    @b_2("target")
    private val reaction: String,
    @b_2("resource_id") private val resourceId: String
) : AnalyticsLog {

    /**
     * Same event value as ReactionPreviewVisitLog; this log carries target instead of via.
     */
    @b_2("event")
    private val event = "reaction_preview.visit"
}
