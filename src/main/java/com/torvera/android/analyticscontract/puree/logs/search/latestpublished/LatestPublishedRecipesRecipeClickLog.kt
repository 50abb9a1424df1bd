package com.torvera.android.analyticscontract.puree.logs.search.latestpublished

import R5.d_2
import hn.b_2

/**
 * Only the constructor fields count in equals, hashCode and copy. The fixed event string below is
 * left out of them.
 */
public data class LatestPublishedRecipesRecipeClickLog(
    @b_2("recipe_id") val recipeId: String,
    @b_2("ref") val ref: LatestPublishedRecipesRef,
) : d_2 {
    /**
     * The event string is private and fixed, so callers cannot change it through the constructor.
     */
    @b_2("event")
    private val event = "latest_published_recipes.recipe.click"
}
