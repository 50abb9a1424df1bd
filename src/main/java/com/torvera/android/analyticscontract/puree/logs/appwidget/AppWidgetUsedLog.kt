package com.torvera.android.analyticscontract.puree.logs.appwidget

import analytics.AnalyticsLog
import json.JsonField

/**
 * Both fields are required. The event value is fixed, not passed in.
 */
class AppWidgetUsedLog(
    @JsonField("keyword")
    private val keyword: WidgetStateKeyword,
    @JsonField("ref")
    private val ref: EventRef
) : AnalyticsLog {
    @JsonField("event")
    private val event = "app_widget.use"
}
