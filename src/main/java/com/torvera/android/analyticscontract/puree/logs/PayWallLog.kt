package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

data class PayWallLog(
    @JsonField("via") private val via: Via?,
    @JsonField("find_method") private val findMethod: FindMethod?
) : AnalyticsLog {

    @JsonField("event")
    private val event = EVENT

    /**
     * The close log has the same nullable via and findMethod fields and differs only in this name.
     */
    companion object {
        const val EVENT = "subscription.paywall.open"
    }
}
