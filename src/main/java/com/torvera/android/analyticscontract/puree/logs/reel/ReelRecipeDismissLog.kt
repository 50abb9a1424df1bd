/*
 * Describes a reel recipe-dismiss event. It carries the same ingredient and recipe fields as
 * ReelRecipeShowLog, plus a dwell time in seconds held as a Float.
 */
package com.torvera.android.analyticscontract.puree.logs.reel

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class ReelRecipeDismissLog(
    @field:SerializedName("user_id")
    private val userId: String,
    @field:SerializedName("ingredient_name")
    private val ingredientName: String,
    @field:SerializedName("ingredient_position")
    private val ingredientPosition: Int,
    @field:SerializedName("recipe_id")
    private val recipeId: String,
    @field:SerializedName("recipe_position")
    private val recipePosition: Int,
    @field:SerializedName("inserted")
    private val inserted: Boolean,
    @field:SerializedName("dwell_time_sec")
    private val dwellTimeSec: Float,
) : PureeLog {

    /**
     * Declared in the body rather than the constructor, so callers can never set it, and the
     * generated equals, hashCode and copy ignore it.
     */
    @field:SerializedName("event")
    private val event: String = "reel.recipe.dismiss"
}
