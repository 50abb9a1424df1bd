package com.torvera.android.analyticscontract.puree.logs.fridge

import analytics.AnalyticsLog
import analyticsutils.joinToLogString
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import hn.b_2

/**
 * Here metadata is a nested FridgeRecipesMetadata, not a joined string. feedItems is derived from
 * feedItemsRecipeIdList at construction.
 */
data class FridgeRecipesShownLog(
    @field:b_2("find_method")
    private val findMethod: FindMethod,
    @field:b_2("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    @field:b_2("keyword")
    private val recipeSearchQuery: String,
    @field:b_2("metadata")
    private val metadata: FridgeRecipesMetadata
) : AnalyticsLog {

    /**
     * Same event name as RepertoireRecipesShownLog; via distinguishes the two.
     */
    @b_2("event")
    private val event = "feed.suggested_recipes_show"

    @b_2("ref")
    private val ref = Ref.FEED

    @b_2("via")
    private val via = Via.SUGGESTED_INGREDIENTS_ON_FEED

    // Ids of the shown recipes, joined into a single string
    @b_2("feed_items")
    private val feedItems: String = feedItemsRecipeIdList.joinToLogString { it.value }

    private enum class Ref {
        @b_2("feed")
        FEED
    }
}
