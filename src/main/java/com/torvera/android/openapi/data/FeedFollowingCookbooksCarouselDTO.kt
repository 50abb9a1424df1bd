/*
 * Feed carousel of followed cookbooks: id and type satisfy FeedItemExtraDTO, plus a title,
 * ctaTitle read from the cta_title key, and a cookbooks list of FeedCookbookDTO.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedFollowingCookbooksCarouselDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cta_title")
    val ctaTitle: String,
    @Json(name = "cookbooks")
    val cookbooks: List<FeedCookbookDTO>,
) : FeedItemExtraDTO
