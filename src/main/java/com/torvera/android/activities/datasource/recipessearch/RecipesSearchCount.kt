/*
 * Holds the total hit count parsed from a response's "count" key.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipesSearchCount(
    @Json(name = "count") val count: Int
)
