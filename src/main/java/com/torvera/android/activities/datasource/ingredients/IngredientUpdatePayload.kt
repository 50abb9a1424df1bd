/*
 * Holds the optional fields of an ingredient update, each null by default and mapped to a
 * snake_case JSON key for Moshi.
 */
package com.torvera.android.activities.datasource.ingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientUpdatePayload(

    @Json(name = "recipe_id") val recipeId: Long? = null,

    @Json(name = "position") val position: Int? = null,

    @Json(name = "name") val name: String? = null,

    @Json(name = "quantity") val quantity: String? = null

)
