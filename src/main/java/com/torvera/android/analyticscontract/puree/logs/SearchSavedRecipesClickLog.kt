/*
 * Records a click on a saved recipe within search, with its position, the keyword and the recipe
 * id. The event name is a companion constant so other code can refer to it.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

data class SearchSavedRecipesClickLog(
    @SerializedName("position")
    private val position: String,
    @SerializedName("keyword")
    private val keyword: String,
    @SerializedName("recipe_id")
    private val recipeId: Int
) : PureeLog {

    @SerializedName("event")
    private val event: String = EVENT

    companion object {
        const val EVENT = "search.saved_recipes.click"
    }
}
