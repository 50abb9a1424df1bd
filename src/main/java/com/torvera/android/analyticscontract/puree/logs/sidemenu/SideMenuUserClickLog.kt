package com.torvera.android.analyticscontract.puree.logs.sidemenu

import analytics.AnalyticsLog
import json.JsonField

/**
 * Carries nothing but a fixed event name, so all instances log identically.
 */
class SideMenuUserClickLog : AnalyticsLog {
    @JsonField("event")
    private val event = "side_menu.user.click"
}
