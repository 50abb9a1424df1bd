/*
 * Holds the decoded ingredient names, and the ingredients key is required and must not be null.
 */
package com.torvera.android.activities.datastore.titletoingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleToIngredients(
    @Json(name = "ingredients") val ingredients: List<String>
)
