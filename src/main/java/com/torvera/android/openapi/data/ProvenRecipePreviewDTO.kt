package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A preview of a proven recipe.
 *
 * @property type Object type.
 * @property id Proven recipe ID.
 * @property title Proven recipe title.
 * @property imageVerticalOffset Vertical offset of the recipe image.
 * @property imageHorizontalOffset Horizontal offset of the recipe image.
 * @property userId User ID.
 * @property image Proven recipe image.
 * @property cooksnapsCount Number of cooksnaps.
 * @property cooksnappersPreview Preview of users who have published cooksnaps.
 */
@JsonClass(generateAdapter = true)
data class ProvenRecipePreviewDTO(
  /** Object type. */
  @Json(name = "type")
  val type: Type,
  /** Proven recipe ID. */
  @Json(name = "id")
  val id: Int,
  /** Proven recipe title. */
  @Json(name = "title")
  val title: String?,
  /** Vertical offset of the recipe image. */
  @Json(name = "image_vertical_offset")
  val imageVerticalOffset: Float?,
  /** Horizontal offset of the recipe image. */
  @Json(name = "image_horizontal_offset")
  val imageHorizontalOffset: Float?,
  /** User ID. */
  @Json(name = "user_id")
  val userId: Int,
  /** Proven recipe image. */
  @Json(name = "image")
  val image: ImageDTO?,
  /** Number of cooksnaps. */
  @Json(name = "cooksnaps_count")
  val cooksnapsCount: Int,
  /** Preview of users who have published cooksnaps. */
  @Json(name = "cooksnappers_preview")
  val cooksnappersPreview: List<UserThumbnailDTO>
) {
  /** Object type. */
  enum class Type(
    private val `value`: String
  ) {
    /**
     * Moshi matches the incoming "type" string against this annotation's name. Any other string
     * fails decoding, so a new server type value needs its own constant here.
     */
    @Json(name = "proven_recipe_preview")
    PROVEN_RECIPE_PREVIEW("proven_recipe_preview")
  }
}
