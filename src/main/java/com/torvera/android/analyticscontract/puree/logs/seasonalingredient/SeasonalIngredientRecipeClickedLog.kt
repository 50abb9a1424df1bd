package com.torvera.android.analyticscontract.puree.logs.seasonalingredient

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import logutil.join
import serialization.JsonField

/**
 * The two RecipeId parameters have no JsonField, so they reach the payload only as feed_items and
 * recipe_id.
 */
data class SeasonalIngredientRecipeClickedLog(
    @JsonField("find_method") private val findMethod: FindMethod,
    @JsonField("premium") private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    private val clickedRecipeId: RecipeId,
    @JsonField("keyword") private val keyword: String,
) : AnalyticsLog {
    @JsonField("event") private val event = EVENT
    @JsonField("ref") private val ref = REF
    @JsonField("via") private val via = VIA
    /**
     * Joins the raw id values without quoting, unlike metadata in YourSearchedRecipesShowLog.
     */
    @JsonField("feed_items") private val feedItems = feedItemsRecipeIdList.join { it.value }
    @JsonField("recipe_id") private val recipeId = clickedRecipeId.value

    private companion object {
        const val EVENT = "feed.suggested_recipes_click"
        const val REF = "feed"
        val VIA get() = Via.SEASONAL_INGREDIENT_CAROUSEL
    }
}
