/*
 * Holds the list of keys from a JSON object with a required keys array.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class JSONWebKeyResultDTO(
  @Json(name = "keys") public val keys: List<JSONWebKeyDTO>
)
