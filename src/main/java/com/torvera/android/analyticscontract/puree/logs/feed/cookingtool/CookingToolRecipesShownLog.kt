package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import logging.AnalyticsLog
import logutils.CollectionJoiner
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import json.JsonField

/**
 * The metadata is nested as its own object under the metadata key.
 */
data class CookingToolRecipesShownLog(
    @JsonField("find_method")
    private val findMethod: FindMethod,
    @JsonField("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    @JsonField("keyword")
    private val recipeSearchQuery: String,
    @JsonField("metadata")
    private val metadata: CookingToolsMetadata,
) : AnalyticsLog {

    @JsonField("event")
    private val event = "feed.suggested_recipes_show"

    @JsonField("ref")
    private val ref = "feed"

    @JsonField("via")
    private val via = Via.COOKING_TOOLS_CAROUSEL

    @JsonField("feed_items")
    private val feedItems = CollectionJoiner.joinItems(feedItemsRecipeIdList) { it.asString() }
}
