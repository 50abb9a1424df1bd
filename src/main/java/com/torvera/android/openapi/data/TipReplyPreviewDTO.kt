/*
 * Holds a tip reply preview: a type tag, an optional reply and root comment, and required cursors.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TipReplyPreviewDTO(

  @Json(name = "type")
  val type: TipReplyType,
    @Json(name = "reply")
    val reply: CommentDTO?,
    @Json(name = "root_comment")
    val rootComment: CommentWithoutRepliesDTO?,
    @Json(name = "cursors")
    val cursors: ReplyPreviewCursorsDTO
) {

    /**
     * Only one tag is declared, so any other type string fails to decode through Moshi's enum
     * handling.
     */
    enum class TipReplyType(val value: String) {
        @Json(name = "tip_reply_preview")
        TIP_REPLY_PREVIEW("tip_reply_preview"),
    }

}
