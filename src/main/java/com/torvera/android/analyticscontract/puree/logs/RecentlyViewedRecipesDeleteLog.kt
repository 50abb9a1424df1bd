/*
 * Records removing one recipe from the recently viewed list. It carries the recipe id, its
 * position and a required ref alongside the fixed recently_viewed_recipes.delete event name.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.google.gson.annotations.SerializedName

data class RecentlyViewedRecipesDeleteLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("ref") private val ref: SearchHistoryEventRef
) : PureeLog {
    @SerializedName("event")
    private val event = "recently_viewed_recipes.delete"
}
