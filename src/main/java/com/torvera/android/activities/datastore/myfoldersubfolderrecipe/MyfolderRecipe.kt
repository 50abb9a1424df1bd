/*
 * Describes one saved recipe entry as it appears in JSON: the entry's own id plus a nested object
 * that carries the recipe's id.
 */
package com.torvera.android.activities.datastore.myfoldersubfolderrecipe

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MyfolderRecipe(
    @Json(name = "id") val id: Long,
    @Json(name = "recipe") val recipe: MyfolderRecipe.Recipe
) {
    @JsonClass(generateAdapter = true)
    data class Recipe(
        @Json(name = "id") val id: Long
    )
}
