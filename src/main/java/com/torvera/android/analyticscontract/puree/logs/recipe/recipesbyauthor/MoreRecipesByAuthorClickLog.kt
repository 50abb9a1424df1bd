/*
 * Analytics event for a click on the more-recipes-by-author entry, carrying both ids as required
 * strings.
 */
package com.torvera.android.analyticscontract.puree.logs.recipe.recipesbyauthor

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class MoreRecipesByAuthorClickLog(
    @SerializedName("recipe_id") val recipeId: String,
    @SerializedName("resource_id") val resourceId: String
) : PureeLog {

    /**
     * Constant, so every instance reports recipe_page.
     */
    @SerializedName("ref") val ref = "recipe_page"
    @SerializedName("event") val event = "more_recipes_by_author.click"
}
