/*
 * Describes one item of the organize-statuses list: its type, an added flag, an upper limit and a
 * recipe count. It is typed as OrganizeStatusesItemDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrganizeStatusesGotoDTO(@Json(name = "type") override val type: OrganizeStatusesItemType,
                                   @Json(name = "added") val added: Boolean,
                                   @Json(name = "upper_limit") val upperLimit: Int,
                                   @Json(name = "recipe_count") val recipeCount: Int) :
        OrganizeStatusesItemDTO
