/*
 * Pairs one comment with nudge-following metadata, read from the JSON keys "result" and "extra".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentWithNudgeMetadataResultDTO(
    @Json(name = "result")
    val result: CommentDTO,
    @Json(name = "extra")
    val extra: NudgeFollowingExtraMetadataDTO
)
