/*
 * Holds one ingredient entry as JSON gives it. @Json binds each snake_case key, and the nullable
 * properties are the only ones the adapter treats as optional.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IngredientDTO(
    @Json(name = "type") val type: IngredientType,
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String?,
    @Json(name = "quantity") val quantity: String?,
    @Json(name = "quantity_and_name") val quantityAndName: String,
    @Json(name = "sorted_quantity_and_name") val sortedQuantityAndName: List<SortedQuantityAndNameDTO>,
    @Json(name = "headline") val headline: Boolean,
    @Json(name = "recipe_links") val recipeLinks: List<RecipeLinkDTO>,
    @Json(name = "sanitized_name") val sanitizedName: String?
) {

    enum class IngredientType(private val value: String) {
        @Json(name = "ingredient")
        INGREDIENT("ingredient")
    }
}
