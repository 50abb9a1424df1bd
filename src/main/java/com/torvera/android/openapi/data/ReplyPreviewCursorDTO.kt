/*
 * Pair of optional paging cursors, before and after, either of which may be null.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReplyPreviewCursorDTO(
    @Json(name = "before") val before: String?,
    @Json(name = "after") val after: String?
)
