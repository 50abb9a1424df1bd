/*
 * Pairs a required event string with a required timestamp typed as BigDecimal.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ActivityLogDTO(
  @Json(name = "event")
  val event: String,
  @Json(name = "timestamp")
  val timestamp: BigDecimal,
)
