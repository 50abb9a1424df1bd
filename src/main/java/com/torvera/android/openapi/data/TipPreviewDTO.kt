/*
 * Holds a tip preview mapped by Moshi: integer id and user_id, nullable title and
 * main_description, and a non-null images list.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipPreviewDTO(

  @Json(name = "id")
  val id: Int,

  @Json(name = "user_id")
  val userId: Int,

  @Json(name = "title")
  val title: String?,

  @Json(name = "main_description")
  val mainDescription: String?,

  @Json(name = "images")
  val images: List<ImageDTO>
)
