package com.torvera.android.analyticscontract.puree.logs.cookingtips

import analytics.AnalyticsLog
import com.torvera.android.entity.CommentsCreateLogRef
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Both fields are optional and default to null. The event value is fixed.
 */
class TipCommentsLog(
    @JsonField("ref") private val ref: CommentsCreateLogRef? = null,
    @JsonField("via") private val via: Via? = null
) : AnalyticsLog {
    @JsonField("event")
    private val event: String = "cooking_tip.comments.create"
}
