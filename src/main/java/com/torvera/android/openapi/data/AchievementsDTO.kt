/*
 * Groups four required nested sections, total, period, breakdown and cooksnaps, each a non-null
 * DTO under the JSON key of the same name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementsDTO(
  @Json(name = "total")
  val total: TotalStatsDTO,
  @Json(name = "period")
  val period: PeriodicStatsDTO,
  @Json(name = "breakdown")
  val breakdown: RecipesViewsBreakdownDTO,
  @Json(name = "cooksnaps")
  val cooksnaps: UserCooksnapsDTO,
)
