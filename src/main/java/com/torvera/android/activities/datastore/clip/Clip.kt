/*
 * Holds one clipped recipe, which Moshi maps to and from JSON using snake_case keys. The recipe id
 * and the cooked time are required, while the name and the thumbnail may be null.
 */
package com.torvera.android.activities.datastore.clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.time.Instant

/**
 * With generateAdapter set to true, Moshi uses the generated ClipJsonAdapter for this class
 * instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class Clip(
    @Json(name = "recipe_id")
    val recipeId: Long,
    @Json(name = "recipe_name")
    val recipeName: String?,
    @Json(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @Json(name = "cooked_at")
    val cookedAt: Instant
)
