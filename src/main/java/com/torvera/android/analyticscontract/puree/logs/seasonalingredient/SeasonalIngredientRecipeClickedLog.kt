/*
 * Records a tap on a suggested recipe in the seasonal-ingredient carousel, flattening the shown
 * ids and the tapped id into fields beside fixed event, ref and via values.
 */
package com.torvera.android.analyticscontract.puree.logs.seasonalingredient

import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.analyticscontract.puree.logs.join
import com.google.gson.annotations.SerializedName

/**
 * The two RecipeId parameters have no SerializedName, so they reach the payload only as feed_items and
 * recipe_id.
 */
data class SeasonalIngredientRecipeClickedLog(
    @SerializedName("find_method") private val findMethod: FindMethod,
    @SerializedName("premium") private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    private val clickedRecipeId: RecipeId,
    @SerializedName("keyword") private val keyword: String,
) : PureeLog {
    /**
     * As a data class, equality compares only constructor parameters, and the derived body fields
     * follow from those.
     */
    @SerializedName("event") private val event = EVENT
    @SerializedName("ref") private val ref = REF
    @SerializedName("via") private val via = VIA
    /**
     * Computed once at construction, with each RecipeId mapped to its value before the shared join
     * helper combines them.
     */
    @SerializedName("feed_items") private val feedItems = feedItemsRecipeIdList.join { it.value }
    /**
     * Only the id's value reaches this field, not the RecipeId wrapper.
     */
    @SerializedName("recipe_id") private val recipeId = clickedRecipeId.value

    private companion object {
        /**
         * Unlike the visit logs' event, this one differs while ref and via stay the same.
         */
        const val EVENT = "feed.suggested_recipes_click"
        const val REF = "feed"
        val VIA get() = Via.SEASONAL_INGREDIENT_CAROUSEL
    }
}
