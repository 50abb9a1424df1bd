package com.torvera.android.analyticscontract.puree.logs

import analytics.AnalyticsLog
import json.JsonField

class UserRecipeSearchLog(
    @JsonField("keyword") private val keyword: String,
    @JsonField("page") private val page: Int,
    @JsonField("total_hits") private val totalHits: Int,
    @JsonField("recipe_user_id") private val recipeUserId: String,
    @JsonField("query_type") private val queryType: String? = null
) : AnalyticsLog {
    @JsonField("event")
    private val event = "recipe.user_recipe_search"

    /**
     * order and per_page are constants, so every entry reports "recent" and 20 regardless of
     * constructor arguments.
     */
    @JsonField("order")
    private val order = "recent"

    @JsonField("per_page")
    private val perPage = 20
}
