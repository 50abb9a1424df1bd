/*
 * Holds one keyword of a taste-mood carousel: name, optional image and search query. image is the
 * only nullable field, and id and type satisfy FeedItemExtraDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedTasteMoodKeywordDTO(
  @Json(name = "id")
  override val id: Int,
  @Json(name = "type")
  override val type: String,
  @Json(name = "name")
  val name: String,
  @Json(name = "image")
  val image: ImageDTO?,
  @Json(name = "query")
  val query: String,
) : FeedItemExtraDTO
