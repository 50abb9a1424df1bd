/*
 * Request body for an ingredient write, with every field nullable and defaulting to null,
 * serialized under snake_case names.
 */
package com.torvera.android.activities.datastore.ingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientUpdatePayload(
    @Json(name = "recipe_id") val recipeId: Long? = null,
    @Json(name = "position") val position: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "quantity") val quantity: String? = null
)
