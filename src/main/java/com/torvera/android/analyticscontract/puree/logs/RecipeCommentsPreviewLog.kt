package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class RecipeCommentsPreviewLog(
    @SerializedName("via") private val via: String?,
    @SerializedName("ref") private val ref: EventRef?,
    @SerializedName("recipe_id") private var recipeId: String,
) : PureeLog {
    @SerializedName("event")
    private val event = "recipe.comments_preview.view"

    /**
     * Each constant has its own lowercase SerializedName string; keep that string when renaming a constant.
     */
    enum class EventRef {
        @SerializedName("push_notification")
        PUSH_NOTIFICATION,

        @SerializedName("unknown")
        UNKNOWN
    }
}
