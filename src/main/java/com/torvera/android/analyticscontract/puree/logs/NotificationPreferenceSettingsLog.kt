/*
 * Records the six notification preference switches as one analytics event; each Boolean goes out
 * under its snake_case key, and the event name is a fixed string set in the class body.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their JSON keys; for example, newsFromTorvera is sent under "tips".
 */
data class NotificationPreferenceSettingsLog(
    @SerializedName("tips") private val newsFromTorvera: Boolean,
    @SerializedName("cooking_logs") private val cookingLog: Boolean,
    @SerializedName("recipe_activities") private val recipeActivities: Boolean,
    @SerializedName("tip_activities") private val tipActivities: Boolean,
    @SerializedName("mentioned_in_comment") private val mentionedInComment: Boolean,
    @SerializedName("mentioned_in_recipe") private val mentionedInRecipe: Boolean
) : PureeLog {
    @SerializedName("event")
    private val event = "notification_preference.change"

    companion object {
        const val TIPS = "tips"
        const val COOKING_LOGS = "cooking_logs"
        const val RECIPE_ACTIVITIES = "recipe_activities"
        const val TIP_ACTIVITIES = "tip_activities"
        const val MENTIONED_IN_COMMENT = "mentioned_in_comment"
        const val MENTIONED_IN_RECIPE = "mentioned_in_recipe"
    }
}
