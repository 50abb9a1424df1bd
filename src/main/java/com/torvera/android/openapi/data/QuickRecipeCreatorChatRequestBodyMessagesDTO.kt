/*
 * One outgoing chat message with a required role. The content, refusal, tool calls and tool-call
 * id fields are nullable, so an absent key reads as null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorChatRequestBodyMessagesDTO(
    @Json(name = "role")
    val role: Role,
    @Json(name = "content")
    val content: String?,
    @Json(name = "refusal")
    val refusal: String?,
    @Json(name = "tool_calls")
    val toolCalls: List<QuickRecipeCreatorChatToolCallDTO>?,
    @Json(name = "tool_call_id")
    val toolCallId: String?
) {
    enum class Role(
        private val value: String
    ) {
        @Json(name = "user")
        USER("user"),
        @Json(name = "assistant")
        ASSISTANT("assistant"),
        @Json(name = "tool")
        TOOL("tool")
    }
}
