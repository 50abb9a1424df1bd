/*
 * Models one quick recipe creator chat message: a required role plus content, tool calls, refusal
 * and tool call id, each nullable.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuickRecipeCreatorChatDTO(
  @Json(name = "role")
  val role: Role,
  @Json(name = "content")
  val content: String?,
  @Json(name = "tool_calls")
  val toolCalls: List<QuickRecipeCreatorChatToolCallDTO>?,
  @Json(name = "refusal")
  val refusal: String?,
  @Json(name = "tool_call_id")
  val toolCallId: String?,
) {
  enum class Role(
    private val value: String,
  ) {
    @Json(name = "user")
    USER("user"),
    @Json(name = "assistant")
    ASSISTANT("assistant"),
    @Json(name = "tool")
    TOOL("tool"),
  }
}
