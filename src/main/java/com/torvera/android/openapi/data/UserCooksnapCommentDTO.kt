/*
 * Describes one comment as a UserCooksnapDTO, pairing each JSON key with a property through its
 * @Json name.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * Only the properties typed with ? (body, clickAction, editedAt, label, status, parentId) may hold
 * null. Every other property needs a value when the object is built, including href as a URI and
 * the three lists.
 */
@JsonClass(generateAdapter = true)
data class UserCooksnapCommentDTO(
    @Json(name = "type") override val type: UserCooksnapTypeDTO,
    @Json(name = "body") val body: String?,
    @Json(name = "click_action") val clickAction: ClickActionDTO?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "cursor") val cursor: String,
    @Json(name = "edited_at") val editedAt: String?,
    @Json(name = "href") val href: URI,
    @Json(name = "id") val id: Int,
    @Json(name = "label") val label: CommentLabelDTO?,
    @Json(name = "liker_ids") val likerIds: List<Int>,
    @Json(name = "likes_count") val likesCount: Int,
    @Json(name = "replies_count") val repliesCount: Int,
    @Json(name = "status") val status: CommentStatus?,
    @Json(name = "total_replies_count") val totalRepliesCount: Int,
    @Json(name = "parent_id") val parentId: Int?,
    @Json(name = "root") val root: Boolean,
    @Json(name = "user") val user: UserDTO,
    @Json(name = "attachments") val attachments: List<CommentAttachmentDTO>,
    @Json(name = "commentable") val commentable: CommentableDTO,
    @Json(name = "mentions") val mentions: List<MentionDTO>
) : UserCooksnapDTO {
    enum class CommentStatus(private val value: String) {
        @Json(name = "active")
        ACTIVE("active"),
        @Json(name = "dismissed")
        DISMISSED("dismissed"),
        @Json(name = "rejected")
        REJECTED("rejected")
    }
}
