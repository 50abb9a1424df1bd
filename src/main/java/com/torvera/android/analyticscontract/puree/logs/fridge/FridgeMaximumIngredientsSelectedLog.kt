package com.torvera.android.analyticscontract.puree.logs.fridge

import analytics.AnalyticsLog
import analyticsutils.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import hn.b_2

/**
 * Unlike the select log, this also takes selectedIngredients. keyword and position come from
 * selectedIngredient, and metadata comes from the list.
 */
data class FridgeMaximumIngredientsSelectedLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:b_2("position")
    private val selectedIngredientPosition: Int,
    private val selectedIngredients: List<FeedKeyword>
) : AnalyticsLog {

    @b_2("event")
    private val event = "feed.suggested_ingredients_select_failed"

    @b_2("ref")
    private val ref = Ref.FEED

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    @b_2("keyword")
    private val keyword = selectedIngredient.name

    // Ingredients already selected, joined into a single string
    @b_2("metadata")
    private val metadata = selectedIngredients.joinToLogString { it.name }

    private enum class Ref {
        @b_2("feed")
        FEED
    }
}
