/*
 * One page of latest tier2 recipes parsed by Moshi, plus the token for requesting the following
 * page.
 */
package com.torvera.android.activities.datasource.tier2recipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestTier2RecipesPage(
        @Json(name = "next_page_token")
        val nextPageToken: String,
        @Json(name = "tier2_recipes")
        val tier2Recipes: List<Tier2Recipe>
)
