package com.torvera.android.analyticscontract.puree.logs.premium

import analytics.AnalyticsLog
import utils.CollectionJoiner
import com.torvera.android.entity.ids.RecipeId
import json.JsonField

data class ProvenRecipesLog(
    private val recipeIds: List<RecipeId>
) : AnalyticsLog {
    @field:JsonField("event")
    private val event = "recipe.premium_teaser_show"

    @field:JsonField("ref")
    private val ref = "premium_page"

    /**
     * Computed once at construction. Each id is wrapped in double quotes, so 12 becomes "12".
     */
    @field:JsonField("metadata")
    private val metadata = CollectionJoiner.join(recipeIds) { recipeId ->
        "\"${recipeId.value}\""
    }
}
