package com.torvera.android.analyticscontract.puree.logs.feed.reoertoire

import analytics.AnalyticsLog
import analyticsutils.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import hn.b_2

/**
 * Shares its event name with FridgeRecipesShownLog; only via tells the two apart. feedItems is
 * computed once from recipesIds when the log is built.
 */
data class RepertoireRecipesShownLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    @field:b_2("premium")
    private val premium: Boolean,
    @field:b_2("keyword")
    private val keyword: String,
    private val recipesIds: List<RecipeId>
) : AnalyticsLog {

    @b_2("event")
    private val event = "feed.suggested_recipes_show"

    @b_2("ref")
    private val ref = "feed"

    @b_2("via")
    private val via = Via.MY_REPERTOIRE_CAROUSEL

    // Ids of the shown recipes, joined into a single string
    @b_2("feed_items")
    private val feedItems: String = recipesIds.joinToLogString { it.value }
}
