/*
 * Data holder that Moshi fills from JSON through the @Json key names; only body and editedAt may
 * be null or absent, and every other key is required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserProfileDeletedRecipeCooksnapDTO(
    @Json(name = "type") val type: UserProfileCooksnapType,
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "image") val image: ImageDTO
)
