package com.torvera.android.analyticscontract.puree.logs.onboarding

import analytics.AnalyticsLog
import json.JsonField

/**
 * Both fields have defaults, so a no-argument instance logs the onboarding show event.
 */
data class AppOnboardingLog(
    @field:JsonField("event") private val event: String = "app_onboarding.show",
    @field:JsonField("ref") private val ref: String = "",
) : AnalyticsLog
