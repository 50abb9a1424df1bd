/*
 * Describes a step attachment by a fixed type tag, an id, a media type and an optional image and
 * video. Moshi reads the media type from the JSON key "media_type".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StepAttachmentDTO(
  @Json(name = "type") val type: StepAttachmentType,
  @Json(name = "id") val id: Int,
  @Json(name = "image") val image: ImageDTO?,
  @Json(name = "media_type") val mediaType: StepMediaType,
  @Json(name = "video") val video: VideoDTO?,
) {
  /**
   * Has a single constant, so "step_attachment" is the only accepted type value.
   */
  enum class StepAttachmentType(
    private val value: String,
  ) {
    @Json(name = "step_attachment") STEP_ATTACHMENT("step_attachment"),
  }

  enum class StepMediaType(
    private val value: String,
  ) {
    @Json(name = "video") VIDEO("video"),

    @Json(name = "image") IMAGE("image"),
  }
}
