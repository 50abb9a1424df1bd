package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.analyticscontract.puree.logs.feed.FeedRecipeMetadata
import json.JsonField

/**
 * The cooking-tool name and position may be null; the variation and its position are always
 * required.
 */
data class CookingToolsMetadata(
    @JsonField("cooking_tools")
    private val cookingTools: String?,
    @JsonField("cooking_tools_positions")
    private val cookingToolsPositions: Int?,
    @JsonField("variation")
    private val variation: String,
    @JsonField("variation_position")
    private val variationPosition: Int
) : FeedRecipeMetadata
