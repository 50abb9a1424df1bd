/*
 * Holds two required cursor pairs, one for replies and one for the root comment.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyPreviewCursorsDTO(
    @Json(name = "reply") val reply: ReplyPreviewCursorDTO,
    @Json(name = "root_comment") val rootComment: ReplyPreviewCursorDTO,
)
