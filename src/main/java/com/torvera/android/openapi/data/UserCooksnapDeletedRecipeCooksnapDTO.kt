/*
 * Carries one cooksnap entry: a required type, id, created_at, user thumbnail and image, plus a
 * nullable body and edited_at. It supplies the type property of UserCooksnapDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCooksnapDeletedRecipeCooksnapDTO(
    @Json(name = "type") override val type: UserCooksnapTypeDTO,
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "image") val image: ImageDTO,
) : UserCooksnapDTO
