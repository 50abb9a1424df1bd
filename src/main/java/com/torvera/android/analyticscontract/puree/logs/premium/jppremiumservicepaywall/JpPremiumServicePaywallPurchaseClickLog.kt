package com.torvera.android.analyticscontract.puree.logs.premium.jppremiumservicepaywall

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Same non-null fields as the other paywall logs; only the event string differs.
 */
class JpPremiumServicePaywallPurchaseClickLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("via")
    private val via: Via,
) : AnalyticsLog {
    @JsonField("event")
    private val event: String = "jp_premium_service_paywall.purchase.click"
}
