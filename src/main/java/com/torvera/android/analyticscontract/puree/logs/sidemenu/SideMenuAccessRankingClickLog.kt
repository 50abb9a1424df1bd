package com.torvera.android.analyticscontract.puree.logs.sidemenu

import analytics.AnalyticsLog
import json.JsonField

/**
 * equals and hashCode compare only premium, because event sits outside the primary constructor.
 */
data class SideMenuAccessRankingClickLog(
    @JsonField("premium")
    val premium: Boolean
) : AnalyticsLog {
    @JsonField("event")
    private var event: String? = null
}
