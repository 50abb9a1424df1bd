package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * What a reaction is on ("reactable_type").
 */
enum class ReactionResourceType(private val value: String) {
    @Json(name = "recipe")
    RECIPE("recipe"),
    @Json(name = "cooksnap")
    COOKSNAP("cooksnap")
}
