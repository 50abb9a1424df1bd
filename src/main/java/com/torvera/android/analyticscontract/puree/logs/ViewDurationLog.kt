package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

data class ViewDurationLog(
    @JsonField("recipe_id") private val recipeId: String,
    @JsonField("view_duration") private val duration: Int,
    @JsonField("screen_name") private val screenName: ScreenName
) : AnalyticsLog {
    /**
     * Every entry carries the fixed event view_duration alongside the three constructor fields.
     */
    @JsonField("event")
    private val event = "view_duration"
}
