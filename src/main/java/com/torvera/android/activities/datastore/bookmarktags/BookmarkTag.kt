/*
 * Holds a bookmark tag's numeric id and name, both required in JSON.
 */
package com.torvera.android.activities.datastore.bookmarktags

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BookmarkTag(
  @Json(name = "id")
  val id: Long,
  @Json(name = "name")
  val name: String
)
