/*
 * Wraps a single required FollowWithDetailsDTO under the JSON key "result".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class FollowResultDTO(
    @Json(name = "result")
    val result: FollowWithDetailsDTO
)
