/*
 * Three tags for YourSearchedRecipesItemDTO. Moshi matches each by its @Json name and fails on any
 * other tag.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of each YourSearchedRecipesItemDTO.
 */
enum class YourSearchedRecipesItemTypeDTO(private val value: String) {
    @Json(name = "authored")
    AUTHORED("authored"),
    @Json(name = "cooksnapped")
    COOKSNAPPED("cooksnapped"),
    @Json(name = "saved")
    SAVED("saved")
}
