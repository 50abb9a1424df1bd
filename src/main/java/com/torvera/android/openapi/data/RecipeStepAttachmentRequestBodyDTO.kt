package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * position and _destroy have no default, so the JSON must carry both. audio_enabled may be left
 * out and then reads as null.
 */
@JsonClass(generateAdapter = true)
public data class RecipeStepAttachmentRequestBodyDTO(
  /**
   * The attachment ID
   */
  @Json(name = "id")
  public val id: Int?,
  /**
   * The attachment image ID
   */
  @Json(name = "image_id")
  public val imageId: String?,
  /**
   * The attachment position
   */
  @Json(name = "position")
  public val position: Int,
  /**
   * The attachment video ID
   */
  @Json(name = "video_id")
  public val videoId: String?,
  /**
   * Whether the attachment should be deleted or not
   */
  @Json(name = "_destroy")
  public val destroy: Boolean,
  /**
   * When `true`, the source video plays with audio. When `false`, it plays without audio.
   */
  @Json(name = "audio_enabled")
  public val audioEnabled: Boolean? = null
)
