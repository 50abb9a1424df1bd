package com.torvera.android.analyticscontract.puree.logs.cooktoday

import analytics.AnalyticsLog
import json.JsonField
import logformat.toMetadataString

data class CookTodayVisitLog(private val recipeIds: List<String>) : AnalyticsLog {

    @JsonField("event")
    private val event = "cook_today.visit"

    /**
     * Computed once at construction; recipeIds reaches the log only through this string.
     */
    @JsonField("metadata")
    private val metadata: String = recipeIds.toMetadataString()
}
