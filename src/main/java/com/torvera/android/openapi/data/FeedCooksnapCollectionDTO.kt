/*
 * Feed collection of cooksnap comments: id and type satisfy FeedItemExtraDTO, alongside a title
 * and a list of CommentWithoutRepliesDTO read from the cooksnap_comments key.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedCooksnapCollectionDTO(
    @Json(name = "id")
    override val id: Int,
    @Json(name = "type")
    override val type: String,
    @Json(name = "title")
    val title: String,
    @Json(name = "cooksnap_comments")
    val cooksnapComments: List<CommentWithoutRepliesDTO>,
) : FeedItemExtraDTO
