package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import analytics.AnalyticsLog
import json.JsonField

/**
 * Stateless; the event string is the only field, fixed per class.
 */
class JpPremiumOnboardingShownLog : AnalyticsLog {
    @JsonField("event")
    private val event: String = "jp_premium_onboarding.shown"
}
