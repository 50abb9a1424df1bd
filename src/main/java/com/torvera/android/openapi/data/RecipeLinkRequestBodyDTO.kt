/*
 * Request body for one recipe link: optional ids and targets, with a required _destroy flag.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeLinkRequestBodyDTO(
  @Json(name = "id") val id: Int?,
  @Json(name = "target_recipe_id") val targetRecipeId: Int?,
  @Json(name = "target_tip_id") val targetTipId: Int?,
  @Json(name = "_destroy") val destroy: Boolean,
)
