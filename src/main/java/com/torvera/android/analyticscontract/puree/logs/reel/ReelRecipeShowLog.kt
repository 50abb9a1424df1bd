/*
 * Describes a reel recipe-show event: the ingredient and recipe shown, their Int positions and the
 * inserted flag. Gson writes these under snake_case keys with a fixed event name.
 */
package com.torvera.android.analyticscontract.puree.logs.reel

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class ReelRecipeShowLog(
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
) : PureeLog {

    /**
     * Fixed per class and not a constructor parameter, so every instance reports the same event.
     */
    @field:SerializedName("event")
    private val event: String = "reel.recipe.show"
}
