/*
 * Holds a cooksnap record in which id, created_at, user and image are required and body and
 * edited_at may be null; created_at is kept as a raw String.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeletedRecipeCooksnapDTO(
  @Json(name = "id") val id: Int,
  @Json(name = "body") val body: String?,
  @Json(name = "created_at") val createdAt: String,
  @Json(name = "edited_at") val editedAt: String?,
  @Json(name = "user") val user: UserThumbnailDTO,
  @Json(name = "image") val image: ImageDTO,
)
