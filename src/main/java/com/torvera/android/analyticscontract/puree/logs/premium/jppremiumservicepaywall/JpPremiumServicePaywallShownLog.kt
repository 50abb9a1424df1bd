package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumservicepaywall

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

class JpPremiumServicePaywallShownLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("via")
    private val via: Via,
) : AnalyticsLog {
    /**
     * Event sits in the body, not the constructor, so callers cannot override it.
     */
    @JsonField("event")
    private val event: String = "jp_premium_service_paywall.shown"
}
