package com.torvera.android.analyticscontract.puree.logs

import logging.AnalyticsLog
import json.JsonField

/**
 * Property names differ from their JSON keys; for example, newsFromTorvera is sent under "tips".
 */
data class NotificationPreferenceSettingsLog(
    @JsonField("tips") private val newsFromTorvera: Boolean,
    @JsonField("cooking_logs") private val cookingLog: Boolean,
    @JsonField("recipe_activities") private val recipeActivities: Boolean,
    @JsonField("tip_activities") private val tipActivities: Boolean,
    @JsonField("mentioned_in_comment") private val mentionedInComment: Boolean,
    @JsonField("mentioned_in_recipe") private val mentionedInRecipe: Boolean
) : AnalyticsLog {
    @JsonField("event")
    private val event = "notification_preference.change"

    /**
     * These constants repeat the JSON keys above, so change both together when a key is renamed.
     */
    companion object {
        const val TIPS = "tips"
        const val COOKING_LOGS = "cooking_logs"
        const val RECIPE_ACTIVITIES = "recipe_activities"
        const val TIP_ACTIVITIES = "tip_activities"
        const val MENTIONED_IN_COMMENT = "mentioned_in_comment"
        const val MENTIONED_IN_RECIPE = "mentioned_in_recipe"
    }
}
