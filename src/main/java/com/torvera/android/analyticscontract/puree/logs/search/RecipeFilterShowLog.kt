/*
 * Describes the recipe filter being shown for a search keyword. Its fields match
 * RecipeFilterClickLog, and only the fixed event name differs.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class RecipeFilterShowLog(
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("via")
    private val via: Via,
    @field:SerializedName("ref")
    private val ref: SearchHistoryEventRef
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "recipe.filter_show"
}
