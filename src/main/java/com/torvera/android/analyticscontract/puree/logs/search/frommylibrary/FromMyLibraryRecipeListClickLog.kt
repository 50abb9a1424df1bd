/*
 * Records a click on a result in the from-my-library recipe list, with keyword, position, total
 * hits, via and an optional recipe id. The optional cooksnap id is sent under the resource_id key.
 */
package com.torvera.android.analyticscontract.puree.logs.search.frommylibrary

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.Via
import com.google.gson.annotations.SerializedName

data class FromMyLibraryRecipeListClickLog(
    @field:SerializedName("keyword") private val keyword: String,
    @field:SerializedName("position") private val position: Int,
    @field:SerializedName("recipe_id") private val recipeId: String?,
    @field:SerializedName("resource_id") private val cooksnapId: String?,
    @field:SerializedName("total_hits") private val totalHits: Int,
    @field:SerializedName("via") private val via: Via,
    private val isPopularitySearch: Boolean,
) : PureeLog {
    @SerializedName("event")
    private val event = "recipe.search_click_from_mylibrary_recipes"

    /**
     * Set once at construction: true gives popularity, false gives recent.
     */
    @SerializedName("order")
    private val order = if (isPopularitySearch) "popularity" else "recent"
}
