package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import hn.b_2

/**
 * Every field is optional and mutable, including event, so an instance may carry no event name.
 */
class CloseButtonClickLog(
    @field:b_2("ref") private var ref: FindMethod? = null,
    @field:b_2("find_method") private var findMethod: FindMethod? = null,
    @field:b_2("keyword") private var keyword: String? = null,
    @field:b_2("via") private var via: Via? = null,
    @field:b_2("event") private var event: String? = null,
) : AnalyticsLog
