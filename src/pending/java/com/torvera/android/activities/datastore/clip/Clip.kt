package com.torvera.android.activities.datastore.clip

import com.squareup.moshi.k_2
import com.squareup.moshi.l_2

import java.time.Instant

/**
 * recipeId and cookedAt are required; ClipJsonAdapter rejects any record without them.
 */
@l_2(generateAdapter = true)
data class Clip(
    @k_2(name = "recipe_id")
    val recipeId: Long,
    @k_2(name = "recipe_name")
    val recipeName: String?,
    @k_2(name = "thumbnail_url")
    val thumbnailUrl: String?,
    @k_2(name = "cooked_at")
    val cookedAt: Instant
)
