package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import com.torvera.android.entity.Via
import json.JsonField

data class UserMentionLog(
    @JsonField("resource_id") private val resourceId: String,
    @JsonField("via") private val via: Via,
    @JsonField("ref") private val ref: UserMentionEventRef,
    @JsonField("user_id") private val userId: String,
    @JsonField("torvera_id") private val torveraId: String,
    @JsonField("comment_id") private val commentId: String? = null,
    @JsonField("recipe_id") private val recipeId: String? = null,
): AnalyticsLog {
    /**
     * Fixed value, so callers cannot give this log a different event name.
     */
    @JsonField("event")
    private val event = "user_mention.click"

    /**
     * Each constant is sent as its JsonField name, such as recipe_page.
     */
    enum class UserMentionEventRef {
        @JsonField("recipe_page")
        RECIPE_PAGE,

        @JsonField("cooksnap_post")
        COOKSNAP_POST,

        @JsonField("tip_page")
        TIP_PAGE
    }
}
