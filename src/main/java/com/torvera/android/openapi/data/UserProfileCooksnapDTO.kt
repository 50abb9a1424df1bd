/*
 * Holds one cooksnap entry from a user profile, mapping snake_case JSON keys to fields. Only body
 * and edited_at may be null or absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Implementing UserProfileCooksnapTypeDTO lets code that works with that interface read type.
 */
@JsonClass(generateAdapter = true)
data class UserProfileCooksnapDTO(
    @Json(name = "type") override val type: UserProfileCooksnapType,
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "attachments") val attachments: List<CommentAttachmentDTO>,
    @Json(name = "recipe") val recipe: RecipeAndAuthorPreviewDTO,
) : UserProfileCooksnapTypeDTO
