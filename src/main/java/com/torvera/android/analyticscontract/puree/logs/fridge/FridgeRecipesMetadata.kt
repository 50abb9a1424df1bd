package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.analyticscontract.puree.logs.feed.FeedRecipeMetadata
import hn.b_2

/**
 * ingredients and ingredientPositions may be null; variation and variationPosition are always
 * required.
 */
data class FridgeRecipesMetadata(
    @field:b_2("ingredients")
    private val ingredients: String?,
    @field:b_2("ingredient_positions")
    private val ingredientPositions: List<Int>?,
    @field:b_2("variation")
    private val variation: String,
    @field:b_2("variation_position")
    private val variationPosition: Int
) : FeedRecipeMetadata
