/*
 * Holds the total count, the navigation links and the nested challenge counts object of a
 * paginated response; none of the three is nullable.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffsetPaginationWithChallengeCountsExtraDTO(
    @Json(name = "total_count") val totalCount: Int,
    @Json(name = "links") val links: OffsetPaginationLinksDTO,
    @Json(name = "counts") val counts: OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO
)
