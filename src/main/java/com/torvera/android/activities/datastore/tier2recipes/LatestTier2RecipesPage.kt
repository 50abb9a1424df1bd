/*
 * Holds one page of latest tier-2 recipes and the token for requesting the next page.
 */
package com.torvera.android.activities.datastore.tier2recipes

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LatestTier2RecipesPage(
    @Json(name = "next_page_token") val nextPageToken: String,
    @Json(name = "tier2_recipes") val tier2Recipes: List<Tier2Recipe>
)
