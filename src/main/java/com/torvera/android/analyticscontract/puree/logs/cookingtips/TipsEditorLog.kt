package com.torvera.android.analyticscontract.puree.logs.cookingtips

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Unlike the other logs, the event is chosen per instance from Event. ref has no default, so
 * callers must pass it, even null.
 */
class TipsEditorLog(
    @JsonField("tip_id") private val cookingTipId: Long? = null,
    @JsonField("event") private val event: Event,
    @JsonField("ref") private val ref: FindMethod?,
    @JsonField("via") private val via: Via? = null,
    @JsonField("keyword") private val keyword: Keyword? = null,
    @JsonField("resource_id") private val resourceId: Int? = null
) : AnalyticsLog {
    /**
     * Each constant carries its full event string, not a suffix.
     */
    enum class Event {
        @JsonField("cooking_tip.edit.open")
        OPEN,

        @JsonField("cooking_tip.edit.add")
        ADD,

        @JsonField("cooking_tip.publish")
        PUBLISH,

        @JsonField("cooking_tip.edit.delete")
        DELETE
    }
}
