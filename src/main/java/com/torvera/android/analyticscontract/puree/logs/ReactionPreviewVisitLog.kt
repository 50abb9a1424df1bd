package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.ReactionPreviewVisitLogEventRef
import com.torvera.android.entity.Via
import hn.b_2

/**
 * ref and via are nullable but have no defaults, so every caller must pass them, even as null.
 */
data class ReactionPreviewVisitLog(
    @b_2("ref")
    private val ref: ReactionPreviewVisitLogEventRef?,
    @b_2("via")
    private val via: Via?,
    @b_2("resource_id")
    private val resourceId: String
) : AnalyticsLog {

    @b_2("event")
    private val event = "reaction_preview.visit"
}
