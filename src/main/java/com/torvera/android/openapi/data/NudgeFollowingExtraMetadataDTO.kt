/*
 * Extra metadata holding a single required flag, "nudge_following".
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NudgeFollowingExtraMetadataDTO(
    @Json(name = "nudge_following") val nudgeFollowing: Boolean,
)
