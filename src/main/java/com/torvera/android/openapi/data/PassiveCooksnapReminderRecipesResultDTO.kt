/*
 * Holds a list of RecipeAndAuthorPreviewDTO under the JSON key result, serialized by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PassiveCooksnapReminderRecipesResultDTO(
  @Json(name = "result")
  val result: List<RecipeAndAuthorPreviewDTO>
)
