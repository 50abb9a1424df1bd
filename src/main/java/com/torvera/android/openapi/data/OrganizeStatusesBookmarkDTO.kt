/*
 * Carries one bookmark entry's type, added flag and recipe count, and satisfies
 * OrganizeStatusesItemDTO by overriding its type property.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OrganizeStatusesBookmarkDTO(
    @Json(name = "type")
    override val type: OrganizeStatusesItemType,
    @Json(name = "added")
    val added: Boolean,
    @Json(name = "recipe_count")
    val recipeCount: Int
) : OrganizeStatusesItemDTO
