/*
 * Holds a taste-mood carousel feed item with title, subtitle, button title and keyword list. All
 * fields are non-null and mapped to snake_case keys through @Json, and id and type satisfy
 * FeedItemExtraDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedTasteMoodCarouselDTO(
  @Json(name = "id")
  override val id: Int,
  @Json(name = "type")
  override val type: String,
  @Json(name = "title")
  val title: String,
  @Json(name = "subtitle")
  val subtitle: String,
  @Json(name = "button_title")
  val buttonTitle: String,
  @Json(name = "keywords")
  val keywords: List<FeedTasteMoodKeywordDTO>,
) : FeedItemExtraDTO
