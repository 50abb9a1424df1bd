/*
 * Ten character limits, one per recipe text field, all required ints read by Moshi.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Nothing here checks a range, so zero or negative limits pass through exactly as read.
 */
@JsonClass(generateAdapter = true)
data class RecipeCharacterLimitDTO(
    @Json(name = "title") val title: Int,
    @Json(name = "story") val story: Int,
    @Json(name = "serving") val serving: Int,
    @Json(name = "cooking_time") val cookingTime: Int,
    @Json(name = "name") val name: Int,
    @Json(name = "quantity") val quantity: Int,
    @Json(name = "ingredient") val ingredient: Int,
    @Json(name = "ingredient_headline") val ingredientHeadline: Int,
    @Json(name = "step_description") val stepDescription: Int,
    @Json(name = "advice") val advice: Int,
)
