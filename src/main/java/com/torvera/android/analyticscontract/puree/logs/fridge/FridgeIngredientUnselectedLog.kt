package com.torvera.android.analyticscontract.puree.logs.fridge

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.feed.FeedKeyword
import hn.b_2

data class FridgeIngredientUnselectedLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    private val selectedIngredient: FeedKeyword,
    @field:b_2("position")
    private val selectedIngredientPosition: Int
) : AnalyticsLog {

    /**
     * Same fields and via as FridgeIngredientSelectedLog; only this event name differs.
     */
    @b_2("event")
    private val event = "feed.suggested_ingredients_unselect"

    @b_2("ref")
    private val ref = Ref.FEED

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    /**
     * Taken from selectedIngredient when the log is built, as in the select log.
     */
    @b_2("keyword")
    private val keyword = selectedIngredient.name

    private enum class Ref {
        @b_2("feed")
        FEED
    }
}
