/*
 * Request body naming one recipe by its string id, sent under the JSON key recipe_id.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapReminderRequestBodyDTO(
    @Json(name = "recipe_id") val recipeId: String
)
