/*
 * Wraps one RecipeRequestBodyDTO under the JSON key "recipe", which its adapter requires.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecipeRequestBodyWrapperDTO(
  @Json(name = "recipe")
  public val recipe: RecipeRequestBodyDTO
)
