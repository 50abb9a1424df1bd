/*
 * Top-level JSON response whose single required "recipe" field holds a Recipe.
 */
package com.torvera.android.activities.datastore.visitedhistory

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VisitedHistoryResponse(
    @Json(name = "recipe")
    val recipe: Recipe
)
