package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

data class PayWallClosedLog(
    @JsonField("via") private val via: Via?,
    @JsonField("find_method") private val findMethod: FindMethod?
) : AnalyticsLog {
    @JsonField("event")
    private val event = EVENT

    /**
     * Public so that other code can refer to this event name. It differs from the paywall open
     * event.
     */
    companion object {
        const val EVENT = "subscription.paywall.close"
    }
}
