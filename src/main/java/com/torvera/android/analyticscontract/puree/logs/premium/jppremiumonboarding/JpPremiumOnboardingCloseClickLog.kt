package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import analytics.AnalyticsLog
import json.JsonField

/**
 * Takes no arguments, so every instance logs the same fixed event.
 */
class JpPremiumOnboardingCloseClickLog : AnalyticsLog {
    @JsonField("event")
    private val event: String = "jp_premium_onboarding.close.click"
}
