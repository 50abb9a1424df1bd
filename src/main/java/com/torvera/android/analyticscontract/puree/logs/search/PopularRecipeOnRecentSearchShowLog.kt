/*
 * Describes a popular recipe shown for a recent search keyword. The ref is always
 * FindMethod.SEARCH, and position is a String, so Gson writes it as a quoted value.
 */
package com.torvera.android.analyticscontract.puree.logs.search

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.google.gson.annotations.SerializedName

data class PopularRecipeOnRecentSearchShowLog(
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("recipe_id")
    private val recipeId: String,
    @field:SerializedName("position")
    private val position: String
) : PureeLog {

    @field:SerializedName("event")
    private val event: String = "search.popular_recipe.show"

    @field:SerializedName("ref")
    private val ref: FindMethod = FindMethod.SEARCH
}
