/*
 * Moshi model of a recipe category. Its type is an enum whose only constant maps to the JSON
 * string "recipe_category".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeCategoryDTO(
    @Json(name = "type") val type: RecipeCategoryType,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
) {
    enum class RecipeCategoryType(private val value: String) {
        @Json(name = "recipe_category")
        RECIPE_CATEGORY("recipe_category"),
    }
}
