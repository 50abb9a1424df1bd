/*
 * Holds one cookbook entry of a feed, mapped from snake_case JSON keys, and implements
 * FeedItemExtraDTO through id and type. image may be null, but feedItemImage and every other
 * property are required.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedCookbookDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "unguessable_id")
    val unguessableId: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "image")
    val image: ImageDTO?,
    @Json(name = "feed_item_image")
    val feedItemImage: ImageDTO,
    @Json(name = "color")
    val color: String,
    @Json(name = "text_color")
    val textColor: String,
    @Json(name = "contributors_preview")
    val contributorsPreview: List<UserThumbnailDTO>,
    @Json(name = "contributors_count")
    val contributorsCount: Int,
    @Json(name = "recently_updated")
    val recentlyUpdated: Boolean
) : FeedItemExtraDTO
