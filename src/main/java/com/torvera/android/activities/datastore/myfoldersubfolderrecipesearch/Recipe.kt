package com.torvera.android.activities.datastore.myfoldersubfolderrecipesearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A recipe that a subfolder search found; only its id is asked for.
 */
@JsonClass(generateAdapter = true)
data class Recipe(
    @Json(name = "id") val id: Long,
)
