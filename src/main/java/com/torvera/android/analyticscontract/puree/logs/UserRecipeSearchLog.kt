/*
 * Records a search within one user's recipes as a PureeLog, pairing caller-supplied keyword, page,
 * hit count and user id with fixed fields.
 */
package com.torvera.android.analyticscontract.puree.logs

import com.torvera.android.activities.puree.logs.PureeLog
import com.google.gson.annotations.SerializedName

class UserRecipeSearchLog(
    @SerializedName("keyword") private val keyword: String,
    @SerializedName("page") private val page: Int,
    @SerializedName("total_hits") private val totalHits: Int,
    @SerializedName("recipe_user_id") private val recipeUserId: String,
    @SerializedName("query_type") private val queryType: String? = null
) : PureeLog {
    @SerializedName("event")
    private val event = "recipe.user_recipe_search"

    /**
     * order is always recent and per_page always 20, whatever page is passed.
     */
    @SerializedName("order")
    private val order = "recent"

    @SerializedName("per_page")
    private val perPage = 20
}
