/*
 * Moshi model of one comment, with its text, mentions, attachments and the object it is attached
 * to, given by id and type.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only body and click_action may be null or absent; both lists must be present, even when empty.
 */
@JsonClass(generateAdapter = true)
data class FeedCommentDTO(
    @Json(name = "id") val id: Int,
    @Json(name = "type") val type: String,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "commentable_id") val commentableId: Int,
    @Json(name = "commentable_type") val commentableType: CommentableType,
    @Json(name = "click_action") val clickAction: ClickActionDTO?,
    @Json(name = "cursor") val cursor: String,
    @Json(name = "root_comment") val rootComment: Boolean,
    @Json(name = "attachments") val attachments: List<FeedCommentAttachmentDTO>,
    @Json(name = "mentions") val mentions: List<MentionDTO>,
    @Json(name = "comments_count") val commentsCount: Int,
) {
    /**
     * commentable_type accepts only tip, recipe or cooksnap; any other value makes the whole
     * comment fail to parse.
     */
    enum class CommentableType(private val value: String) {
        @Json(name = "tip")
        TIP("tip"),
        @Json(name = "recipe")
        RECIPE("recipe"),
        @Json(name = "cooksnap")
        COOKSNAP("cooksnap"),
    }
}
