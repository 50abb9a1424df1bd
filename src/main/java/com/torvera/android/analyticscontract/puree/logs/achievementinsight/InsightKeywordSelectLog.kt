package com.torvera.android.analyticscontract.puree.logs.achievementinsight

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

/**
 * No constructor; every field starts as null, and none is read or written in this class.
 */
class InsightKeywordSelectLog : AnalyticsLog {
    @JsonField("event") private var event: String? = null
    @JsonField("keyword") private var keyword: String? = null
    @JsonField("recipeId") private var recipeId: String? = null
    @JsonField("ref") private var ref: FindMethod? = null
}
