/*
 * Records a tap on one entry in the recently viewed recipes list, identified by recipe id and
 * position. It carries a required ref and an optional via that defaults to null.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.analyticscontract.puree.logs.search.SearchHistoryEventRef
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class RecentlyViewedRecipesClickLog(
    @SerializedName("recipe_id") private val recipeId: String,
    @SerializedName("position") private val position: Int,
    @SerializedName("ref") private val ref: SearchHistoryEventRef,
    @SerializedName("via") private val via: Via? = null
) : PureeLog {
    @SerializedName("event")
    private val event = "recently_viewed_recipes.click"
}
