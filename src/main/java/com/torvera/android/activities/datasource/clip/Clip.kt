package com.torvera.android.activities.datasource.clip

import o1.l.a.k
import o1.l.a.m

import w1.d.a.d

/**
 * recipeId and cookedAt must be present in the JSON; the name and thumbnail may be null.
 */
@m(generateAdapter = true)
data class Clip(
    @k(name = "recipe_id") val recipeId: Long,
    @k(name = "recipe_name") val recipeName: String?,
    @k(name = "thumbnail_url") val thumbnailUrl: String?,
    @k(name = "cooked_at") val cookedAt: d
)
