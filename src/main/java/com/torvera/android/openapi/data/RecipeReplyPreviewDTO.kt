/*
 * A preview of a reply on a recipe: the reply and its root comment (both optional), the recipe,
 * and the cursors for paging.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecipeReplyPreviewDTO(
    @Json(name = "type") val type: RecipeReplyPreviewType,
    @Json(name = "reply") val reply: CommentDTO?,
    @Json(name = "root_comment") val rootComment: CommentWithoutRepliesDTO?,
    @Json(name = "recipe") val recipe: RecipePreviewDTO,
    @Json(name = "cursors") val cursors: ReplyPreviewCursorsDTO,
) {
    /**
     * Its single constant makes any "type" other than "recipe_reply_preview" fail parsing.
     */
    enum class RecipeReplyPreviewType(private val value: String) {
        @Json(name = "recipe_reply_preview")
        RECIPE_REPLY_PREVIEW("recipe_reply_preview"),
    }
}
