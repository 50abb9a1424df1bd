/*
 * Carries one feed-item record with five required fields. index is an Int with no range limit, and
 * timestamp is kept as a string with no format check.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeenFeedItemDTO(
  @Json(name = "feed_item_id")
  val feedItemId: String,
  @Json(name = "feed_item_type")
  val feedItemType: FeedItemTypeDTO,
  @Json(name = "origin")
  val origin: FeedOriginDTO,
  @Json(name = "index")
  val index: Int,
  @Json(name = "timestamp")
  val timestamp: String
)
