package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumonboarding

import analytics.AnalyticsLog
import json.JsonField

/**
 * No constructor data: each instance records only this fixed purchase event.
 */
class JpPremiumOnboardingPurchaseClickLog : AnalyticsLog {
    @JsonField("event")
    private val event: String = "jp_premium_onboarding.purchase.click"
}
