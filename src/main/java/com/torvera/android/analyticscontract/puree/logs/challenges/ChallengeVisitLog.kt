package com.torvera.android.analyticscontract.puree.logs.challenges

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Data class equality and toString cover only constructor properties, so event never affects them.
 * ref is required.
 */
data class ChallengeVisitLog(
    @JsonField("contest_id")
    private val challengeId: String,
    @JsonField("ref")
    private val ref: ChallengeEventRef,
    @JsonField("via")
    private val via: Via? = null,
    @JsonField("find_method")
    private val findMethod: FindMethod? = null
) : AnalyticsLog {
    @JsonField("event")
    private val event = "challenge.visit"
}
