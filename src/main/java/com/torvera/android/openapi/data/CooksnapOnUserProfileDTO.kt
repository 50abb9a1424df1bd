/*
 * Holds a cooksnap as shown on a user profile, mapping each snake_case JSON key to a property.
 * Only body and edited_at may be null, and Moshi reads it through
 * CooksnapOnUserProfileDTOJsonAdapter.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CooksnapOnUserProfileDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "user") val user: UserThumbnailDTO,
    @Json(name = "attachments") val attachments: List<CommentAttachmentDTO>,
    @Json(name = "recipe") val recipe: RecipeAndAuthorPreviewDTO,
)
