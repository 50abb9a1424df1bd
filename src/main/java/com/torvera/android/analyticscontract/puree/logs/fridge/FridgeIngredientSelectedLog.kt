package com.torvera.android.analyticscontract.puree.logs.fridge

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import hn.b_2

data class FridgeIngredientSelectedLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:b_2("position")
    private val selectedIngredientPosition: Int
) : AnalyticsLog {

    @b_2("event")
    private val event = "feed.suggested_ingredients_select"

    @b_2("ref")
    private val ref = Ref.FEED

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    /**
     * Read once from selectedIngredient at construction; the FeedKeyword field itself carries no
     * b_2 annotation.
     */
    @b_2("keyword")
    private val keyword = selectedIngredient.name

    /**
     * Private, so each fridge log declares its own Ref.
     */
    private enum class Ref {
        @b_2("feed")
        FEED
    }
}
