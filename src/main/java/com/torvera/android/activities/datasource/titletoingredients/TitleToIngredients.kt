/*
 * Holds the list of ingredient strings that Moshi reads from a JSON object's "ingredients" key.
 */
package com.torvera.android.activities.datasource.titletoingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TitleToIngredients(
    @Json(name = "ingredients")
    val ingredients: List<String>
)
