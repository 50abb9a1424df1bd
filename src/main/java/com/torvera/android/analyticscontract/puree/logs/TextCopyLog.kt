package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

/**
 * The id fields are all nullable. ref records which page the copy came from.
 */
data class TextCopyLog(
    @JsonField("ref")
    private val ref: EventRef,
    @JsonField("recipe_id")
    private val recipeId: String?,
    @JsonField("cooksnap_id")
    private val cooksnapId: String?,
    @JsonField("comment_id")
    private val commentId: String?,
    @JsonField("tip_id")
    private val tipId: String?,
    @JsonField("resource_id")
    private val resourceId: String?,
) : AnalyticsLog {

    /**
     * Fixed in the body, so copy and equals leave it out.
     */
    @JsonField("event")
    private val event: String = "text.copy"

    /**
     * UNKNOWN is written as "unknown".
     */
    enum class EventRef {
        @JsonField("recipe_page")
        RECIPE_PAGE,

        @JsonField("cooksnap_detail_page")
        COOKSNAP_DETAIL_PAGE,

        @JsonField("tip_page")
        TIP_PAGE,

        @JsonField("unknown")
        UNKNOWN
    }
}
