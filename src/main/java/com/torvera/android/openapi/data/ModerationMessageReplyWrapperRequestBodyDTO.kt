/*
 * Request envelope that nests the reply body under the required "moderation_message_reply" key, as
 * in {"moderation_message_reply": {"body": ...}}.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ModerationMessageReplyWrapperRequestBodyDTO(
    @Json(name = "moderation_message_reply") val moderationMessageReply:
            ModerationMessageReplyRequestBodyDTO,
)
