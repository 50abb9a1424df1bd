package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Unlike in the paywall logs, find method and via are required here. Only position may be null.
 */
class PremiumBannerLog(
    @JsonField("find_method") private val findMethod: FindMethod,
    @JsonField("via") private val via: Via,
    @JsonField("position") private val position: Int?
) : AnalyticsLog {
    @JsonField("event")
    private val event = "banners.promotional.click"
}
