package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

data class RecipeCommentsPreviewLog(
    @b_2("via") private val via: String?,
    @b_2("ref") private val ref: EventRef?,
    @b_2("recipe_id") private var recipeId: String,
) : AnalyticsLog {
    @b_2("event")
    private val event = "recipe.comments_preview.view"

    /**
     * Each constant has its own lowercase b_2 string; keep that string when renaming a constant.
     */
    enum class EventRef {
        @b_2("push_notification")
        PUSH_NOTIFICATION,

        @b_2("unknown")
        UNKNOWN
    }
}
