package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * All four fields are fixed, and event matches the one in NavigateBackToInspirationTab.
 */
class NavigateToFeedLog : AnalyticsLog {
    @JsonField("event")
    private val event = BottomNavigationLog.Event.FEED

    @JsonField("ref")
    private val ref = FindMethod.ACTIVITY_TAB

    @JsonField("find_method")
    private val findMethod = FindMethod.SETTINGS

    @JsonField("via")
    private val via = Via.EXPLORE_COMMUNITY
}
