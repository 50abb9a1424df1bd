/*
 * Records a recipe screenshot as a Gson-serializable PureeLog whose event comes from a
 * one-constant enum.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class RecipeScreenshotLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("user_id") private val userId: String?,
    @SerializedName("event") private val event: Event
) : PureeLog {
    /**
     * SCREENSHOT is the only constant, so every instance logs recipe.screenshot.
     */
    enum class Event {
        @SerializedName("recipe.screenshot")
        SCREENSHOT
    }
}
