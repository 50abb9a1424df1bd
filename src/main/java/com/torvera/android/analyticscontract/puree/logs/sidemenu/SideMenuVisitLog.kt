package com.torvera.android.analyticscontract.puree.logs.sidemenu

import analytics.AnalyticsLog
import json.JsonField

/**
 * Logs opening the side menu itself, with no field besides the event.
 */
class SideMenuVisitLog : AnalyticsLog {
    @JsonField("event")
    private val event = "side_menu.visit"
}
