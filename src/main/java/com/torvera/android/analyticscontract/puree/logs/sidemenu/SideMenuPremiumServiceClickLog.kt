package com.torvera.android.analyticscontract.puree.logs.sidemenu

import analytics.AnalyticsLog
import json.JsonField

/**
 * The event name is fixed, and equals and hashCode compare only premium.
 */
data class SideMenuPremiumServiceClickLog(
    @JsonField("premium")
    val premium: Boolean
) : AnalyticsLog {
    @JsonField("event")
    private val event = "side_menu.premium_service.click"
}
