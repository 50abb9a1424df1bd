/*
 * Holds the character-limit object found under the required JSON key "result", with a
 * Moshi-generated adapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CooksnapCharacterLimitResultDTO(
  @Json(name = "result")
  public val result: CooksnapCharacterLimitDTO,
)
