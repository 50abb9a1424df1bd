/*
 * Models a user search result; unlike the sibling item DTOs, type is a plain String and name,
 * image and location may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResultsUserDTO(
    @Json(name = "type")
    val type: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "torvera_id")
    val torveraId: String,
    @Json(name = "location")
    val location: String?,
)
