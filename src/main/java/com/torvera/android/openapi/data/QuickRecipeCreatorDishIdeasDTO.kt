/*
 * Holds one dish idea as a title and a description, both required non-null strings.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorDishIdeasDTO(
    @Json(name = "title") val title: String,
    @Json(name = "description") val description: String
)
