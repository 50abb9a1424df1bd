/*
 * Holds one user entry, supplying id and type for FeedItemExtraDTO. Only name and image may be
 * null or absent in JSON; every other property is required, and each @Json name gives its
 * snake_case wire key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

@JsonClass(generateAdapter = true)
public data class FeedUserDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "name")
    val name: String?,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "url")
    val url: URI,
    @Json(name = "torvera_id")
    val torveraId: String,
    @Json(name = "published_cooksnaps_count")
    val publishedCooksnapsCount: Int,
    @Json(name = "published_recipes_count")
    val publishedRecipesCount: Int
) : FeedItemExtraDTO
