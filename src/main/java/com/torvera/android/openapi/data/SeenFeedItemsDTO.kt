/*
 * Wraps the list of SeenFeedItemDTO records under the single JSON key "seen_feed_items".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SeenFeedItemsDTO(
  @Json(name = "seen_feed_items")
  val seenFeedItems: List<SeenFeedItemDTO>
)
