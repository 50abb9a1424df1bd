package com.torvera.android.analyticscontract.puree.logs.youtab

import analytics.AnalyticsLog
import json.JsonField

/**
 * This is a plain class, so two instances are equal only when they are the same object.
 */
class SavedTabVisitLog: AnalyticsLog {
    @JsonField("event")
    private val event = "you.saved.navigate_to"
}
