/*
 * Records opening the full cooksnap list for a recipe, with the fixed event cooksnap_list.view.
 * Unlike the onboarding log, ref has no default here and must be passed.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class ViewAllCooksnapsClickLog(
    @field:SerializedName("recipe_id") private val recipeId: String,
    @field:SerializedName("via") private val via: Via,
    @field:SerializedName("ref") private val ref: SearchResultsEventRef,
): PureeLog{
    @SerializedName("event")
    private val event = "cooksnap_list.view"
}
