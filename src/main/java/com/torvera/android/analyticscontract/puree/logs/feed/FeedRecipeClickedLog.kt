package com.torvera.android.analyticscontract.puree.logs.feed

import analytics.AnalyticsLog
import com.torvera.android.entity.FindMethod
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import json.JsonField
import logformat.joinToLogString

/**
 * The recipe id list and the selected id carry no annotation; they reach the log only through
 * feedItems and recipeId below.
 */
data class FeedRecipeClickedLog(
    @field:JsonField("find_method")
    private val findMethod: FindMethod,
    @field:JsonField("via")
    private val via: Via,
    @field:JsonField("premium")
    private val premium: Boolean,
    private val feedItemsRecipeIdList: List<RecipeId>,
    private val selectedRecipeId: RecipeId,
    @field:JsonField("position")
    private val selectedRecipePosition: Int,
    @field:JsonField("keyword")
    private val recipeSearchQuery: String,
    @field:JsonField("metadata")
    private val metadata: FeedRecipeMetadata?,
) : AnalyticsLog {
    @JsonField("event")
    private val event = "feed.suggested_recipes_click"

    @JsonField("ref")
    private val ref = "feed"

    /**
     * This is computed once at construction, so later changes to a mutable list are not reflected.
     */
    @JsonField("feed_items")
    private val feedItems = feedItemsRecipeIdList.joinToLogString { it.asString() }

    @JsonField("recipe_id")
    private val recipeId = selectedRecipeId.asString()
}
