/*
 * Feed carousel of cooks: id and type implement FeedItemExtraDTO, plus a title and a cooks list of
 * FeedCookDTO, each read from a same-named JSON key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedCooksCarouselDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cooks")
    val cooks: List<FeedCookDTO>,
) : FeedItemExtraDTO
