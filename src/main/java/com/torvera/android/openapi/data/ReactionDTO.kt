package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param type API response type. "reaction" Constant.
 * @param emoji This represents the character of an emoji.
 */
@JsonClass(generateAdapter = true)
public data class ReactionDTO(
  @Json(name = "type")
  val type: ReactionDTO.ReactionType,
  @Json(name = "id")
  val id: Int,
  @Json(name = "emoji")
  val emoji: String,
  @Json(name = "created_at")
  val createdAt: String,
  @Json(name = "user")
  val user: UserThumbnailDTO,
  @Json(name = "reactable_id")
  val reactableId: Int,
  @Json(name = "reactable_type")
  val reactableType: ReactionResourceType
) {
  /**
   * API response type. "reaction" Constant.
   */
  public enum class ReactionType(
    private val `value`: String
  ) {
    /**
     * Maps the wire string "reaction" to REACTION. Any other type value fails enum parsing, so the
     * whole ReactionDTO fails.
     */
    @Json(name = "reaction")
    REACTION("reaction"),
  }
}
