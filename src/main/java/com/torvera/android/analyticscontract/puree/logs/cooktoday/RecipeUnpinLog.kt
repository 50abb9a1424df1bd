/*
 * Logs unpinning a recipe. Only the recipe ID varies, and the event, find method and ref are
 * fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.cooktoday

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class RecipeUnpinLog(@SerializedName("recipe_id") private val recipeId: String) : PureeLog {

    /**
     * This event string is the only difference from RecipePinLog, whose fields it otherwise
     * mirrors.
     */
    @SerializedName("event")
    private val event = "recipe.unpin"

    /**
     * This is set to MYLIBRARY_TAB for every instance, whatever screen the unpin came from.
     */
    @SerializedName("find_method")
    private val findMethod: FindMethod = FindMethod.MYLIBRARY_TAB

    @SerializedName("ref")
    private val ref: String = "recipe"
}
