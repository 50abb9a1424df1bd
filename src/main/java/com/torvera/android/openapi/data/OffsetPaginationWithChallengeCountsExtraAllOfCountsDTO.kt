/*
 * Four required challenge counts, one per state: open, coming soon, finished and completed.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OffsetPaginationWithChallengeCountsExtraAllOfCountsDTO(
    @Json(name = "open") val open_: Int,
    @Json(name = "coming_soon") val comingSoon: Int,
    @Json(name = "finished") val finished: Int,
    @Json(name = "completed") val completed: Int,
)
