package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Every field starts as null; the class takes no constructor parameters.
 */
class SubscriptionSubscribeLog : AnalyticsLog {
    @JsonField("event")
    private var event: String? = null

    @JsonField("find_method")
    private var findMethod: FindMethod? = null

    @JsonField("premium_sku")
    private var premiumSku: String? = null

    @JsonField("via")
    private var via: Via? = null
}
