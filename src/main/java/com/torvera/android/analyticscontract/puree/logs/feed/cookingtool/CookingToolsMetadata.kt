/*
 * Carries the cooking-tool and variation details that CookingToolRecipesShownLog writes under its
 * metadata key; tool name and position may be null, while both variation fields are required.
 */
package com.torvera.android.analyticscontract.puree.logs.feed.cookingtool

import com.torvera.android.analyticscontract.puree.logs.feed.FeedRecipeMetadata
import com.google.gson.annotations.SerializedName

data class CookingToolsMetadata(
    @SerializedName("cooking_tools")
    private val cookingTools: String?,
    @SerializedName("cooking_tools_positions")
    private val cookingToolsPositions: Int?,
    @SerializedName("variation")
    private val variation: String,
    @SerializedName("variation_position")
    private val variationPosition: Int
) : FeedRecipeMetadata
