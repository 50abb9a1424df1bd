package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of UserProfileCooksnapDTO and UserProfileDeletedRecipeCooksnapDTO.
 */
enum class UserProfileCooksnapType(private val value: String) {
    @Json(name = "cooksnap")
    COOKSNAP("cooksnap"),
    @Json(name = "deleted_recipe_cooksnap")
    DELETED_RECIPE_COOKSNAP("deleted_recipe_cooksnap")
}
