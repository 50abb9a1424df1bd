package com.torvera.android.analyticscontract.puree.logs.sharing

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import json.JsonField

/**
 * Here "ref" holds a FindMethod, whereas other share logs put a ShareLogEventRef under "ref".
 */
class TipShareLog(
    @JsonField("tip_id")
    private val tipId: String,
    @JsonField("share_method")
    private val shareMethod: ShareMethod,
    @JsonField("ref")
    private val ref: FindMethod?,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "cooking_tip.share"
}
