/*
 * Carries two required integer maximums, max_cooksnap_length and max_cooksnap_reply_length, plus a
 * type tag whose only accepted value is comment_constraints.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentConstraintsDTO(
    @Json(name = "type")
    val type: ConstraintsType,
    @Json(name = "max_cooksnap_length")
    val maxCooksnapLength: Int,
    @Json(name = "max_cooksnap_reply_length")
    val maxCooksnapReplyLength: Int,
) {
    enum class ConstraintsType(private val value: String) {
        @Json(name = "comment_constraints")
        COMMENT_CONSTRAINTS("comment_constraints");
    }
}
