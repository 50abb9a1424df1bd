package com.torvera.android.analyticscontract.puree.logs.recipe.recipesbyauthor

import analytics.AnalyticsLog
import serialization.JsonField

data class MoreRecipesByAuthorClickLog(
    @JsonField("recipe_id") val recipeId: String,
    @JsonField("resource_id") val resourceId: String
) : AnalyticsLog {

    /**
     * Both ref and event are constants; only the two ids vary per click.
     */
    @JsonField("ref") val ref = "recipe_page"
    @JsonField("event") val event = "more_recipes_by_author.click"
}
