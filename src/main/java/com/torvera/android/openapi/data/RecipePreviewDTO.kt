/*
 * Compact recipe summary used as a link target. id and user_id are required, while title, the
 * image offsets, published_at and image may be absent.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipePreviewDTO(
  @Json(name = "type") val type: PreviewType,
  @Json(name = "id") val id: Int,
  @Json(name = "title") val title: String?,
  @Json(name = "image_vertical_offset") val imageVerticalOffset: Float?,
  @Json(name = "image_horizontal_offset") val imageHorizontalOffset: Float?,
  @Json(name = "published_at") val publishedAt: String?,
  @Json(name = "user_id") val userId: Int,
  @Json(name = "image") val image: ImageDTO?,
) {
  /**
   * Only the wire value recipe_preview is mapped, so Moshi rejects any other type string.
   */
  enum class PreviewType(private val value: String) {
    @Json(name = "recipe_preview") RECIPE_PREVIEW("recipe_preview")
  }
}
