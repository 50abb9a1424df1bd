/*
 * Holds the list of ingredient strings decoded from the parsed-ingredients response.
 */
package com.torvera.android.activities.datastore.parsedingredients

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParsedIngredients(@Json(name = "ingredients") val ingredients: List<String>)
