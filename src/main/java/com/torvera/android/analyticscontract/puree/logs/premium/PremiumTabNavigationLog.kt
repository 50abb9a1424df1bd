package com.torvera.android.analyticscontract.puree.logs.premium

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

data class PremiumTabNavigationLog(
    @field:JsonField("via") private val via: Via? = null,
    @field:JsonField("find_method") private val findMethod: FindMethod? = null,
) : AnalyticsLog {
    /**
     * The event is declared in the body, so callers cannot override it and equals and copy ignore
     * it.
     */
    @field:JsonField("event") private val event = "premium_page.navigate_to"
}
