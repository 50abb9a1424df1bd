/*
 * Mention search response with a list of UserThumbnailDTO under result and
 * MentionSearchesResultExtraDTO under extra.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class MentionSearchesResultDTO(
    @Json(name = "result")
    public val result: List<UserThumbnailDTO>,
    @Json(name = "extra")
    public val extra: MentionSearchesResultExtraDTO,
)
