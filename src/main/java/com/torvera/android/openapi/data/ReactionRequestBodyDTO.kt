package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param emoji The emoji character.
 */
@JsonClass(generateAdapter = true)
public data class ReactionRequestBodyDTO(
  @Json(name = "emoji")
  val emoji: String
)
