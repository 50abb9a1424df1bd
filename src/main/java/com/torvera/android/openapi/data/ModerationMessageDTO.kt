/*
 * Models one moderation message. It has a required type, id and creation timestamp string, an
 * optional body, and optional attached snippet, recipe and user objects.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageDTO(
    @Json(name = "type")
    val type: MessageType,
    @Json(name = "id")
    val id: Int,
    @Json(name = "body")
    val body: String?,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "snippet")
    val snippet: ModerationSnippetDTO?,
    @Json(name = "recipe")
    val recipe: RecipeDTO?,
    @Json(name = "user")
    val user: UserDTO?
) {
    enum class MessageType(private val value: String) {
        @Json(name = "moderation/message")
        MODERATION_SLASH_MESSAGE("moderation/message");
    }
}
