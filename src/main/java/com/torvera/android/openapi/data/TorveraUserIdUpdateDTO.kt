package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Wraps the id update as {"user": {"torvera_id": ...}}; both levels are required.
 */
@JsonClass(generateAdapter = true)
public data class TorveraUserIdUpdateDTO(
  @Json(name = "user")
  public val `user`: TorveraIdUpdateDTO,
)
