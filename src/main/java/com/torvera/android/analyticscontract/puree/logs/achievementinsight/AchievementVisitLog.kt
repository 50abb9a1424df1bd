/*
 * Describes the analytics event sent when an achievement insight page is visited; Gson turns the
 * annotated fields into JSON keys, and the event name is fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.achievementinsight

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.torvera.android.entity.insights.AchievementInsightRef
import com.google.gson.annotations.SerializedName

/**
 * via defaults to null; with Gson's default settings a null field is left out of the JSON.
 */
class AchievementVisitLog(
    @SerializedName("ref")
    private val ref: AchievementInsightRef,
    @SerializedName("via")
    private val via: Via? = null
) : PureeLog {
    /**
     * This value is the same for every instance, and as a field it is written next to ref and via.
     */
    @SerializedName("event")
    private val event = "achievement_page.visit"
}
