/*
 * Holds a cooksnap inbox item (a recipe preview, its author thumbnail and attachments) and maps
 * JSON keys to properties through @Json names.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Requests a generated adapter; InboxItemCooksnapDTOJsonAdapter reads and writes this type.
 */
@JsonClass(generateAdapter = true)
data class InboxItemCooksnapDTO(
  @Json(name = "type")
  override val type: String,
  @Json(name = "id")
  val id: Int,
  @Json(name = "body")
  val body: String?,
  @Json(name = "created_at")
  val createdAt: String,
  @Json(name = "edited_at")
  val editedAt: String?,
  @Json(name = "user")
  val user: UserThumbnailDTO,
  @Json(name = "attachments")
  val attachments: List<CommentAttachmentDTO>,
  @Json(name = "recipe")
  val recipe: RecipeAndAuthorPreviewDTO,
): InboxItemExtraDTO
