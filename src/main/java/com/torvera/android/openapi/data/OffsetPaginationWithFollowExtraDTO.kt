/*
 * Holds one page of follow results: a total count, pagination links and two lists of integer user
 * IDs, and none of these is nullable.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class OffsetPaginationWithFollowExtraDTO(
    @Json(name = "total_count")
    public val totalCount: Int,
    @Json(name = "links")
    public val links: OffsetPaginationLinksDTO,
    @Json(name = "follower_user_ids")
    public val followerUserIds: List<Int>,
    @Json(name = "followee_user_ids")
    public val followeeUserIds: List<Int>
)
