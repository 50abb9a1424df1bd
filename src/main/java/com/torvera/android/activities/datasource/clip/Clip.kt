/*
 * Immutable record of one clipped recipe mapped to snake_case JSON keys; name and thumbnail may be
 * null, but the cooked time may not.
 */
package com.torvera.android.activities.datasource.clip

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import org.threeten.bp.Instant

@JsonClass(generateAdapter = true)
data class Clip(
    @Json(name = "recipe_id") val recipeId: Long,
    @Json(name = "recipe_name") val recipeName: String?,
    @Json(name = "thumbnail_url") val thumbnailUrl: String?,
    @Json(name = "cooked_at") val cookedAt: Instant
)
