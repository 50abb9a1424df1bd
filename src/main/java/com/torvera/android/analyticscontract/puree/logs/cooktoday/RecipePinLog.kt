/*
 * Logs pinning a recipe. Only the recipe ID varies, and the event, find method and ref are fixed.
 */
package com.torvera.android.analyticscontract.puree.logs.cooktoday

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class RecipePinLog(@SerializedName("recipe_id") private val recipeId: String) : PureeLog {

    @SerializedName("event")
    private val event = "recipe.pin"

    /**
     * This is set to MYLIBRARY_TAB for every instance, and its JSON form comes from how FindMethod
     * is declared.
     */
    @SerializedName("find_method")
    private val findMethod: FindMethod = FindMethod.MYLIBRARY_TAB

    @SerializedName("ref")
    private val ref: String = "recipe"
}
