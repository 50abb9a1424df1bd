/*
 * Wraps a required AchievementsDTO under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchievementsResultDTO(
  @Json(name = "result")
  val result: AchievementsDTO,
)
