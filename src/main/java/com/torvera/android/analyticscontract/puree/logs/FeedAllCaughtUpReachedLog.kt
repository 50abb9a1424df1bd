package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

/**
 * findMethodString arrives already formatted; this class does no FindMethod conversion.
 */
class FeedAllCaughtUpReachedLog(
    @field:b_2("event")
    private var event: String,
    @field:b_2("position")
    private var position: Int,
    @field:b_2("find_method")
    private var findMethodString: String
) : AnalyticsLog
