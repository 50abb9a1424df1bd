/*
 * Holds the fridge detail nested under metadata in FridgeRecipesShownLog: the ingredients and
 * their positions, both nullable, and the chosen variation with its position.
 */
package com.torvera.android.analyticscontract.puree.logs.fridge

import com.torvera.android.analyticscontract.puree.logs.feed.FeedRecipeMetadata
import com.google.gson.annotations.SerializedName

data class FridgeRecipesMetadata(
    @field:SerializedName("ingredients")
    private val ingredients: String?,
    @field:SerializedName("ingredient_positions")
    private val ingredientPositions: List<Int>?,
    @field:SerializedName("variation")
    private val variation: String,
    @field:SerializedName("variation_position")
    private val variationPosition: Int
) : FeedRecipeMetadata
