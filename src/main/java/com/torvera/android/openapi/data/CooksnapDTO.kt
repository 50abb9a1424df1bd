/*
 * Models one cooksnap as Moshi maps it from JSON: snake_case keys map to camelCase properties, and
 * only body and edited_at may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CooksnapDTO(
  @Json(name = "type")
  public val type: CooksnapType,
  @Json(name = "id")
  public val id: Int,
  @Json(name = "body")
  public val body: String?,
  @Json(name = "created_at")
  public val createdAt: String,
  @Json(name = "edited_at")
  public val editedAt: String?,
  @Json(name = "user")
  public val `user`: UserThumbnailDTO,
  @Json(name = "attachments")
  public val attachments: List<CommentAttachmentDTO>,
  @Json(name = "recipe")
  public val recipe: RecipeAndAuthorPreviewDTO,
) {
  public enum class CooksnapType(
    private val `value`: String,
  ) {
    @Json(name = "cooksnap")
    COOKSNAP("cooksnap"),
  }
}
