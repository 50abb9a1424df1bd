package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * コメントのリクエストボディ
 */
@JsonClass(generateAdapter = true)
data class RecipeCommentRequestBodyDTO(
    @Json(name = "body")
    val body: String,
    @Json(name = "label")
    val label: CommentLabelDTO,
    @Json(name = "share_to_feed")
    val shareToFeed: Boolean,
    @Json(name = "attachments")
    val attachments: List<CommentAttachmentRequestBodyDTO>,
)
