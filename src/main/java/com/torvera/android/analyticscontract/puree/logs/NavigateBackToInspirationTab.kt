package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Takes no constructor arguments, so every instance logs the same four fixed values.
 */
class NavigateBackToInspirationTab : AnalyticsLog {
    @JsonField("event")
    private val event = BottomNavigationLog.Event.FEED

    @JsonField("ref")
    private val ref = FindMethod.FEED

    @JsonField("find_method")
    private val findMethod = FindMethod.NETWORK_FEED

    @JsonField("via")
    private val via = Via.BACK_TO_INSPIRATION
}
