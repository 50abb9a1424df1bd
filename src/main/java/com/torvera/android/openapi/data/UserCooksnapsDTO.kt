/*
 * Pairs a total count with a list of CommentDTO items, read from the JSON keys total and items.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserCooksnapsDTO(
    @Json(name = "total") val total: Int,
    @Json(name = "items") val items: List<CommentDTO>,
)
