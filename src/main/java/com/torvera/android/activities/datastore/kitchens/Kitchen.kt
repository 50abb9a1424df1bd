/*
 * Moshi model of a kitchen: an id plus a nested Stats whose recipeCount is read from recipe_count.
 */
package com.torvera.android.activities.datastore.kitchens

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Kitchen(
    @Json(name = "id")
    val id: Long,

    @Json(name = "stats")
    val stats: Stats,
) {
    @JsonClass(generateAdapter = true)
    data class Stats(
        @Json(name = "recipe_count")
        val recipeCount: Long,
    )
}
