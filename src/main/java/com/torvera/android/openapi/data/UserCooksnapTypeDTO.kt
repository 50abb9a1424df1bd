/*
 * The two tags of UserCooksnapDTO. Its first tag is "comment", while UserProfileCooksnapType's
 * first is "cooksnap", so the two enums do not share tags.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of each UserCooksnapDTO.
 */
enum class UserCooksnapTypeDTO(private val value: String) {
    @Json(name = "comment")
    COMMENT("comment"),
    @Json(name = "deleted_recipe_cooksnap")
    DELETED_RECIPE_COOKSNAP("deleted_recipe_cooksnap")
}
