/*
 * Statistics payload with integer counts for views, bookmarks, prints and recipes with views, plus
 * a list of most viewed RecipeDTO entries.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PeriodicStatsDTO(
  @Json(name = "views")
  public val views: Int,
  @Json(name = "bookmarks")
  public val bookmarks: Int,
  @Json(name = "prints")
  public val prints: Int,
  @Json(name = "most_viewed_recipes")
  public val mostViewedRecipes: List<RecipeDTO>,
  @Json(name = "total_recipes_with_views")
  public val totalRecipesWithViews: Int,
)
