package com.torvera.android.analyticscontract.puree.logs.cookingtips

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import json.JsonField

/**
 * Data class equality covers only constructor properties, never event. Only cookingTipId is
 * required.
 */
data class TipsVisitLog(
    @JsonField("tip_id") private val cookingTipId: Long,
    @JsonField("resource_id") private val resourceId: String? = null,
    @JsonField("via") private val via: Via? = null,
    @JsonField("ref") private val ref: EventRef? = null,
    @JsonField("find_method") private val findMethod: FindMethod? = null
) : AnalyticsLog {
    @JsonField("event")
    private val event = "cooking_tip.visit"

    /**
     * Distinct from the app widget EventRef even though both carry "recipe_page"; this one is
     * referenced as TipsVisitLog.EventRef.
     */
    enum class EventRef {
        @JsonField("profile")
        USER_PROFILE,

        @JsonField("recipe_page")
        RECIPE_PAGE,

        @JsonField("feed")
        FEED,

        @JsonField("recipe_editor")
        RECIPE_EDITOR,

        @JsonField("tip_search")
        TIP_SEARCH
    }
}
