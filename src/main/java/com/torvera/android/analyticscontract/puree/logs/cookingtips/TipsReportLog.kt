package com.torvera.android.analyticscontract.puree.logs.cookingtips

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * via and findMethod may be null but have no default, so every caller must pass them.
 */
class TipsReportLog(
    @JsonField("tip_id") private val cookingTipId: Long,
    @JsonField("via") private val via: Via?,
    @JsonField("find_method") private val findMethod: FindMethod?
): AnalyticsLog {
    @JsonField("event") private val event = "cooking_tip.report"
}
