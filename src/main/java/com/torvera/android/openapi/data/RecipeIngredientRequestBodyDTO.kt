/*
 * Request body for one recipe ingredient, mapped to and from JSON through the @Json key names. The
 * id, name, quantity and quantityAndName fields may be null, while headline, recipeLinks, position
 * and destroy must always be present.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeIngredientRequestBodyDTO(
    @Json(name = "id")
    val id: Int?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "quantity")
    val quantity: String?,
    @Json(name = "quantity_and_name")
    val quantityAndName: String?,
    @Json(name = "headline")
    val headline: Boolean,
    @Json(name = "recipe_links")
    val recipeLinks: List<RecipeLinkRequestBodyDTO>,
    @Json(name = "position")
    val position: Int,
    @Json(name = "_destroy")
    val destroy: Boolean,
)
