package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Every field starts null and there are no constructor parameters, so a new instance carries no
 * values.
 */
class UserProfileEditLog : AnalyticsLog {
    @JsonField("event")
    private var event: String? = null
    @JsonField("keyword")
    private var keyword: String? = null
    @JsonField("location_id")
    private var locationId: String? = null
    @JsonField("ref")
    private var ref: FindMethod? = null
    @JsonField("via")
    private var via: Via? = null
}
