/*
 * Holds the integer read from the "count" key of a JSON object.
 */
package com.torvera.android.activities.datastore.recipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipesSearchCount(
    @Json(name = "count")
    val count: Int
)
