/*
 * Records how long a recipe was viewed, and on which screen, as a PureeLog.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class ViewDurationLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("view_duration") private val duration: Int,
    @SerializedName("screen_name") private val screenName: ScreenName
) : PureeLog {
    /**
     * Declared outside the constructor, so equals and copy ignore it.
     */
    @SerializedName("event")
    private val event = "view_duration"
}
