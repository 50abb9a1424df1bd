/*
 * Describes one comment as the API's JSON carries it: replies nest as more CommentDTO values, and
 * the author, attachments, mentions and commented item are nested objects. Each property maps to
 * the JSON key in its @Json name. Nullable properties may be null or absent in the input. Every
 * non-null property must be present, and the paired adapter checks this.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.net.URI

/**
 * With generateAdapter set, Moshi looks up the generated class named CommentDTOJsonAdapter instead
 * of using reflection.
 */
@JsonClass(generateAdapter = true)
data class CommentDTO(
    @Json(name = "type") val type: CommentType,
    @Json(name = "replies") val replies: List<CommentDTO>,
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
    @Json(name = "mentions") val mentions: List<MentionDTO>,
) {

    enum class CommentType(private val value: String) {
        @Json(name = "comment")
        COMMENT("comment"),
    }

    /**
     * A JSON null gives a null status, but a string outside these three still fails to decode.
     */
    enum class CommentStatus(private val value: String){
        @Json(name = "active")
        ACTIVE("active"),

        @Json(name = "dismissed")
        DISMISSED("dismissed"),

        @Json(name = "rejected")
        REJECTED("rejected"),
    }
}
