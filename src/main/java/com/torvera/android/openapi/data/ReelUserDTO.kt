/*
 * A user as a reel shows them: id, name, torvera id, and an optional image and location.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name and torvera_id must be present and non-null.
 */
@JsonClass(generateAdapter = true)
data class ReelUserDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "image") val image: ImageDTO?,
    @Json(name = "torvera_id") val torveraId: String,
    @Json(name = "location") val location: String?,
)
