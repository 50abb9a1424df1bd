package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The snake_case key "torvera_id" is required; null or absent fails parsing.
 */
@JsonClass(generateAdapter = true)
public data class TorveraIdUpdateDTO(
  @Json(name = "torvera_id")
  public val torveraId: String,
)
