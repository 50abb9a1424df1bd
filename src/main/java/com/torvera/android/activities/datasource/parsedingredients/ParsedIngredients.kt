/*
 * Holds the ingredient strings read from the JSON key "ingredients"; Moshi is asked to generate
 * its adapter.
 */
package com.torvera.android.activities.datasource.parsedingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedIngredients(
    @Json(name = "ingredients") val ingredients: List<String>
)
