package com.torvera.android.analyticscontract.puree.logs.achievementinsight

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import com.torvera.android.entity.insights.AchievementInsightRef
import json.JsonField

/**
 * Only ref is required; via defaults to null. The event value is fixed for every instance.
 */
class AchievementVisitLog(
    @JsonField("ref")
    private val ref: AchievementInsightRef,
    @JsonField("via")
    private val via: Via? = null
) : AnalyticsLog {
    @JsonField("event")
    private val event = "achievement_page.visit"
}
