/*
 * Holds one moderation message reply as read from or written to JSON, with each snake_case key
 * mapped to a property. The type, parentId, id and createdAt fields are required, and the others
 * may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageReplyDTO(
    @Json(name = "type") val type: ModerationMessageReplyType,
    @Json(name = "parent_id") val parentId: Int,
    @Json(name = "id") val id: Int,
    @Json(name = "body") val body: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "snippet") val snippet: ModerationSnippetDTO?,
    @Json(name = "recipe") val recipe: RecipeDTO?,
    @Json(name = "user") val user: UserDTO?,
) {
    enum class ModerationMessageReplyType(private val value: String) {
        @Json(name = "moderation/message_reply")
        MODERATION_SLASH_MESSAGE_REPLY("moderation/message_reply"),
    }
}
