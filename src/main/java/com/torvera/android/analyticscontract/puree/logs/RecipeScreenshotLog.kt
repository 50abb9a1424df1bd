package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import hn.b_2

class RecipeScreenshotLog(
    @b_2("recipe_id") private val recipeId: String,
    @b_2("user_id") private val userId: String?,
    @b_2("event") private val event: Event
) : AnalyticsLog {
    /**
     * This enum has only one constant, yet callers still pass event explicitly.
     */
    enum class Event {
        @b_2("recipe.screenshot")
        SCREENSHOT
    }
}
