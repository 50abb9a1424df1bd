/*
 * Wraps one required boolean, read from and written to the JSON key following.
 */
package com.torvera.android.activities.datastore.connection

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Connection(
  @Json(name = "following")
  val following: Boolean
)
