package com.torvera.android.analyticscontract.puree.logs.onboarding

import analytics.AnalyticsLog
import json.JsonField

/**
 * The only field has a default, so a no-argument instance logs the screen-open event.
 */
data class LoginRegionSelectionScreenOpenLog(
    @field:JsonField("event") private val event: String = "login.region_selection.screen_open",
) : AnalyticsLog
